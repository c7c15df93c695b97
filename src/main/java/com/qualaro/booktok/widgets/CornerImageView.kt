/*
 * Image view that clips its drawing to a rounded rectangle with a 4dp corner radius. It uses the
 * platform outline and clipToOutline instead of custom drawing.
 */
package com.qualaro.booktok.widgets

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatImageView

import com.qualaro.booktok.utils.dp2px

/**
 * 圆角ImageView: the image is clipped to a 4dp rounded outline.
 */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        // The radius is converted to pixels once. The outline reads the view's current width and
        // height each time it is asked for, so a resized view keeps its corners.
        val radius = context.dp2px(4f).toFloat()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
