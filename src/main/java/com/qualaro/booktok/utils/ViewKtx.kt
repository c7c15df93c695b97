/*
 * Visibility helpers. The top-level forms set any number of views at once, and each View extension
 * forwards its receiver to the matching vararg form.
 */
package com.qualaro.booktok.utils

import android.view.View

fun visible(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

fun invisible(vararg views: View) = views.forEach { it.visibility = View.INVISIBLE }

fun gone(vararg views: View) = views.forEach { it.visibility = View.GONE }

fun View.visible() = visible(this)

fun View.invisible() = invisible(this)

fun View.gone() = gone(this)
