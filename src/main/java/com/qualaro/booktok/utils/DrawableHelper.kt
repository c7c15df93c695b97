/*
 * Loads a drawable through getResDrawable and sets its bounds to its own intrinsic width and
 * height.
 */
package com.qualaro.booktok.utils

import android.graphics.drawable.Drawable

fun getCompoundDrawable(drawable: Int): Drawable {
    val resDrawable = getResDrawable(drawable)
    resDrawable.setBounds(0, 0, resDrawable.intrinsicWidth, resDrawable.intrinsicHeight)
    return resDrawable
}
