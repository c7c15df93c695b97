package com.qualaro.reader.utils

import android.graphics.Color

object ColorUtils {

    /**
     * True for colours bright enough to need dark text or icons on them.
     */
    fun isColorLight(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness < 0.4
    }
}
