/*
 * Extension helpers that read the display width, height and status-bar height in pixels, and hide
 * or show the soft keyboard through InputMethodManager. Width and height come from the resources'
 * displayMetrics, falling back to 0 if those are missing; the status-bar height is 0 when the
 * system dimen is not found.
 */
package com.qualaro.booktok.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 获取屏幕宽度
 */
fun Context.getScreenWidth(): Int {
    val dm = this.resources.displayMetrics
    return dm?.widthPixels ?: 0
}

/**
 * 获取屏幕高度
 */
fun Context.getScreenHeight(): Int {
    val dm = this.resources.displayMetrics
    return dm?.heightPixels ?: 0
}


fun View.hideSoftKeyboard() {
    if (this.context == null) {
        return
    }

    val manager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard for the window this view is attached to, using its window token.
    manager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun Activity.hideSoftKeyboard() {
    val manager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The decor view's token covers the whole activity window, so no focused view is needed.
    manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

/**
 * Does nothing when the Context is not an Activity or when no view has focus.
 */
fun Context.showSoftKeyboard() {
    val manager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Shown for the focused view of an activity; a toggle would hide a keyboard already showing.
    (this as? Activity)?.currentFocus?.let { manager.showSoftInput(it, 0) }
}
/**
 * 获取状态栏高度
 */
fun Context.getStateBarHeight() =
    this
    .resources
    .getIdentifier("status_bar_height", "dimen", "android")
    .let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }
