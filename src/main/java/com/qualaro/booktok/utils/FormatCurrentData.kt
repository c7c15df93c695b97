package com.qualaro.booktok.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FormatCurrentData {

    /** Current time in seconds. */
    fun getTime(): Long = System.currentTimeMillis() / 1000

    /** Server time (local time less timeDiff seconds) as yyyyMMddHHmm in UTC, for the request token. */
    fun getTimeNew(timeDiff: Long): String {
        val format = SimpleDateFormat("yyyyMMddHHmm", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date((getTime() - timeDiff) * 1000))
    }

    /** Formats a time in seconds with the given pattern. */
    fun dateFormat(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time * 1000))
}
