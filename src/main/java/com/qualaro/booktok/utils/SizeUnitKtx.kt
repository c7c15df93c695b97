/*
 * Converts between dp or sp and pixels for a Context or a Fragment. Dp uses the display density,
 * and sp uses scaledDensity, which includes the user's font scale. Each result adds 0.5 before
 * truncating to Int, so positive values round to the nearest whole number.
 */
package com.qualaro.booktok.utils

import android.content.Context

import androidx.fragment.app.Fragment

fun Context.dp2px(dpValue: Float): Int {
    val scale: Float = this.resources.displayMetrics.density
    // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
    return (dpValue * scale + 0.5f).toInt()
}

// 像素转dp
fun Context.px2dp(pxValue: Float): Int {
    val scale: Float = this.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

// sp转换像素
fun Context.sp2px(spValue: Float): Int {
    // For example, 14 sp at scaledDensity 3.0 gives 42 + 0.5, which truncates to 42 px.
    val scale = this.resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}

// 像素转sp
fun Context.px2sp(pxValue: Float): Int {
    val scale = this.resources.displayMetrics.scaledDensity
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * Fragment versions read the fragment's resources, so the fragment must be attached to a host.
 */
fun Fragment.dp2px(dpValue: Float): Int {
    val scale: Float = this.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

// 像素转dp
fun Fragment.px2dp(pxValue: Float): Int {
    val scale: Float = this.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

// sp转换像素
fun Fragment.sp2px(spValue: Float): Int {
    val scale = this.resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}

// 像素转sp
fun Fragment.px2sp(pxValue: Float): Int {
    val scale = this.resources.displayMetrics.scaledDensity
    return (pxValue / scale + 0.5f).toInt()
}
