package com.qualaro.booktok.utils

import java.util.Locale

object Utils {

    /**
     * Shortens a large count to one decimal: 12345 gives "12.3K", 1234567 gives "1.2M".
     */
    fun readCountFormat(count: Int): String =
        if (count >= 1_000_000) String.format(Locale.US, "%.1fM", count / 1_000_000f)
        else String.format(Locale.US, "%.1fK", count / 1_000f)
}
