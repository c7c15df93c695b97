package com.qualaro.reader.utils

import android.os.SystemClock

object FastClickUtils {

    private var lastClickTime = 0L

    /**
     * True when called again within a second of the last accepted click; only accepted clicks
     * restart the second.
     */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 1000) return true
        lastClickTime = now
        return false
    }
}
