/*
 * Maps app state to a theme: the night-theme setting picks Dark or Light, and a background
 * colour's lightness picks Light or Dark.
 */
package com.qualaro.reader.constant

import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.utils.ColorUtils

enum class Theme {
    Dark, Light, Auto,Transparent;

    companion object {
        fun getTheme(): Theme {
            return if (AppConfig.isNightTheme()) Dark else Light
        }

        fun getTheme(backgroundColor: Int): Theme {
            return if (ColorUtils.isColorLight(backgroundColor)) Light else Dark
        }
    }
}
