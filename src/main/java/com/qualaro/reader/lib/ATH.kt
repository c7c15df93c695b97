package com.qualaro.reader.lib

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.EdgeEffect
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualaro.booktok.R

/**
 * Tints system bars and scroll edges.
 */
object ATH {

    /**
     * Dark navigation bar icons on a light bar; only from API 26, which has the flag.
     */
    fun setLightNavigationBar(activity: Activity, enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView = activity.window.decorView
            val flags = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (enabled) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    /**
     * The overscroll glow takes the selected chapter tab colour.
     */
    fun applyEdgeEffectColor(view: RecyclerView) {
        view.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int) =
                EdgeEffect(view.context).apply {
                    color = ContextCompat.getColor(view.context, R.color.chapter_tab_selected)
                }
        }
    }
}
