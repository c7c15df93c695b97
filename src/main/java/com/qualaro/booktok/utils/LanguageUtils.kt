package com.qualaro.booktok.utils

import android.content.Context
import android.content.res.Configuration

import com.qualaro.booktok.MyApp

import java.util.Locale

/**
 * Language codes saved under SpUtil.LANGUAGE: "zh" 简体, "tw" 繁体, "en", "vi". An empty code
 * means the device language.
 */
object LanguageUtils {

    private fun getLocale(lang: String): Locale? = when (lang) {
        "" -> null
        "zh" -> Locale.SIMPLIFIED_CHINESE
        "tw" -> Locale.TRADITIONAL_CHINESE
        else -> Locale(lang)
    }

    /**
     * Returns a context whose resources follow lang, or context itself when lang is empty.
     */
    fun attachBaseContext(context: Context, lang: String): Context {
        val locale = getLocale(lang) ?: return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Switches the resources of context in place, for systems before N.
     */
    @Suppress("DEPRECATION")
    fun changeAppLanguage(context: Context, lang: String) {
        val locale = getLocale(lang) ?: return
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * The code sent to the server and appended to web pages: the saved one, else the device's,
     * where Chinese in traditional script or from Taiwan, Hong Kong or Macau counts as "tw".
     */
    fun getSpecialLanguage(): String {
        val lang = SpUtil.getInstance(MyApp.appContext).getString(SpUtil.LANGUAGE)
        if (lang.isNotEmpty()) return lang
        val locale = Locale.getDefault()
        return when {
            locale.language != "zh" -> locale.language
            locale.script == "Hant" || locale.country in listOf("TW", "HK", "MO") -> "tw"
            else -> "zh"
        }
    }
}
