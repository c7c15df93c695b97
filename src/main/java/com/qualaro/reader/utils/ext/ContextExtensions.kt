/*
 * Resolves a colour resource id to its colour value through ContextCompat.
 */
package com.qualaro.reader.utils.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
