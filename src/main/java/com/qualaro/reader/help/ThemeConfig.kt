package com.qualaro.reader.help

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

object ThemeConfig {

    /**
     * Puts the app in the night or day mode that AppConfig holds.
     */
    fun applyTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (AppConfig.isNightTheme()) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
