package com.qualaro.reader.help

import android.content.Context
import com.qualaro.booktok.MyApp

/**
 * Reader settings shared by the app.
 */
object AppConfig {

    private val prefs by lazy { MyApp.appContext.getSharedPreferences("reader_config", Context.MODE_PRIVATE) }

    /**
     * Number of chapters the offline download fetches at once.
     */
    const val threadCount = 4

    /**
     * How Chinese text is shown: 1 converts to Simplified, 2 to Traditional. MyApp sets it from the
     * chosen language on every start.
     */
    var chineseConverterType = 2
        private set

    fun setChineseConverterType(type: Int) {
        chineseConverterType = type
    }

    fun isNightTheme(): Boolean = prefs.getBoolean("isNightTheme", false)

    /**
     * Re-reads the e-ink setting when the day/night mode changes; the app has no e-ink mode yet,
     * so there is nothing to reload.
     */
    fun upEInkMode() {}
}
