/*
 * Routes logging to Logcat under one tag, at verbose to wtf levels plus a caller-location trace.
 * Every method does nothing unless PRINTLN_LOG is true; it is private, starts false, and no method
 * here changes it, so output stays off. A null message is logged as fixed placeholder text instead
 * of throwing.
 */
package com.qualaro.booktok.utils

import android.util.Log

object LogUtil {
    private const val TAG = "booktok:"
    private var PRINTLN_LOG = false

    fun log() {
        if (PRINTLN_LOG) {
            // stacks[0] is this method, so stacks[1] is the caller whose class, method and line
            // number are logged.
            val stacks = Throwable().stackTrace
            Log.d(TAG, ("class: " + stacks[1].className + "; method: " + stacks[1].methodName + "; number: " + stacks[1].lineNumber))
        }
    }

    fun logv(msg: String?) {
        if (PRINTLN_LOG) {
            Log.v(TAG, msg ?: "msg为null")
        }
    }

    fun logd(msg: String?) {
        if (PRINTLN_LOG) {
            if (msg != null) {
                var str: String = msg
                // 日志过长时分段输出
                while (str.length > 3 * 1024) {
                    val subString = str.substring(0, 3 * 1024)
                    Log.d(TAG, subString)
                    str = str.substring(subString.length)
                }
                Log.d(TAG, str)
            } else {
                Log.d(TAG, "msg为null")
            }
        }
    }

    fun logi(msg: String?) {
        if (PRINTLN_LOG) {
            Log.i(TAG, msg ?: "msg为null")
        }
    }

    fun logw(msg: String?) {
        if (PRINTLN_LOG) {
            Log.w(TAG, msg ?: "msg为null")
        }
    }

    fun loge(msg: String?) {
        if (PRINTLN_LOG) {
            Log.e(TAG, msg ?: "msg为null")
        }
    }

    fun logwtf(msg: String?) {
        if (PRINTLN_LOG) {
            Log.wtf(TAG, msg ?: "msg为null")
        }
    }
}
