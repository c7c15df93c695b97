/*
 * Shorthand that shows a view by setting its visibility to VISIBLE.
 */
package com.qualaro.reader.utils.ext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
