/*
 * Resolves drawables, strings, colors, color lists and dimensions by resource ID against
 * MyApp.appContext, so callers need no Context of their own.
 */
package com.qualaro.booktok.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.qualaro.booktok.MyApp

fun getResDrawable(drawable: Int): Drawable {
    return AppCompatResources.getDrawable(MyApp.appContext, drawable)!!
}

fun getResString(string: Int): String {
    return MyApp.appContext.getString(string)
}

fun getResColor(color: Int): Int {
    return ContextCompat.getColor(MyApp.appContext, color)
}

fun getResColorList(color: Int): ColorStateList {
    return AppCompatResources.getColorStateList(MyApp.appContext, color)
}

/**
 * The dimension is converted to whole pixels, with a nonzero size kept at least 1 px.
 */
fun getResDime(dimen: Int): Int {
    return MyApp.appContext.resources.getDimensionPixelSize(dimen)
}
