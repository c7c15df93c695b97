/*
 * Popup configured through PopupWindowBuilder. The builder fills the fields of a fresh instance,
 * and create() turns them into the PopupWindow. showAtLocation, isShowing and dissmiss may only be
 * called after that, since popupWindow is lateinit. Dimming lowers the host activity window's
 * alpha when the popup is shown and restores it to 1 on dismiss. Both steps do nothing unless
 * background dark is on and the context is an Activity.
 */
package com.qualaro.booktok.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow built through PopupWindowBuilder.
 */
class CustomPopWindow private constructor(private val context: Context?) {

    private lateinit var popupWindow: PopupWindow
    private var view: View? = null
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var outsideTouchDismiss = true
    private var outsideTouchable = false
    private var backgroundDark = false
    private var bgDarkAlpha = 1f
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * -1 means the PopupWindow keeps its own soft input mode.
     */
    private var softInputMode = -1

    val isShowing: Boolean
        get() = popupWindow.isShowing

    /**
     * A touch outside closes the window when outsideTouchDismiss is on; background dark dims the
     * activity until it is closed.
     */
    private fun build() {
        popupWindow = PopupWindow(view, width, height)
        // Focus follows outsideTouchDismiss, so a popup that closes on outside touches also takes
        // input focus from the activity.
        popupWindow.isFocusable = outsideTouchDismiss
        popupWindow.isOutsideTouchable = outsideTouchDismiss || outsideTouchable
        // A transparent background is set because PopupWindow handles outside touches only when
        // the window has a background drawable.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (softInputMode != -1) popupWindow.softInputMode = softInputMode
        popupWindow.setOnDismissListener {
            // Brightness is restored before the caller's dismiss listener runs.
            setWindowAlpha(1f)
            onDismissListener?.onDismiss()
        }
    }

    private fun setWindowAlpha(alpha: Float) {
        if (!backgroundDark) return
        val window = (context as? Activity)?.window ?: return
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int): CustomPopWindow {
        // Dimming happens before showing. bgDarkAlpha defaults to 1, so background dark with no
        // alpha set leaves the screen unchanged, while 0.5 halves it.
        setWindowAlpha(bgDarkAlpha)
        popupWindow.showAtLocation(parent, gravity, x, y)
        return this
    }

    fun dissmiss() {
        popupWindow.dismiss()
    }

    class PopupWindowBuilder(context: Context?) {
        /**
         * The builder setters write straight into this instance's private fields, so nothing takes
         * effect until create() calls build.
         */
        private val window = CustomPopWindow(context)

        fun setView(view: View) = apply { window.view = view }

        fun size(width: Int, height: Int) = apply {
            window.width = width
            window.height = height
        }

        fun enableOutsideTouchableDissmiss(enable: Boolean) =
            apply { window.outsideTouchDismiss = enable }

        fun setOutsideTouchable(touchable: Boolean) = apply { window.outsideTouchable = touchable }

        fun enableBackgroundDark(enable: Boolean) = apply { window.backgroundDark = enable }

        fun setBgDarkAlpha(alpha: Float) = apply { window.bgDarkAlpha = alpha }

        fun setOnDissmissListener(listener: PopupWindow.OnDismissListener) =
            apply { window.onDismissListener = listener }

        fun setSoftInputMode(mode: Int) = apply { window.softInputMode = mode }

        fun create(): CustomPopWindow {
            window.build()
            return window
        }
    }
}
