package com.qualaro.booktok.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.qualaro.booktok.MyApp

const val MOBILE_PARAMETERS = "MOBILE_PARAMETERS"
const val USER_INFORMATION = "USER_INFORMATION"
fun getUserInfo(): SharedPreferences {

    return MyApp.appContext.getSharedPreferences(USER_INFORMATION, Context.MODE_PRIVATE)

}

// getUserInfo() above already has the JVM name getUserInfo.
val userInfo: SharedPreferences
    @JvmName("userInfo") get() = getUserInfo()



 fun getMobileParameters():SharedPreferences{

    return MyApp.appContext.getSharedPreferences(MOBILE_PARAMETERS, Context.MODE_PRIVATE)
}

/**
 * Clears only the USER_INFORMATION file; MOBILE_PARAMETERS survives. apply() writes in the
 * background, so a read right after may still see old data on disk.
 */
fun clearInfo(){
    getUserInfo().edit().clear().apply()
}

@SuppressLint("CommitPrefEdits")
fun SharedPreferences.Editor.put(key: String, value: Any?) {
    // Only Int, Long, Float, String and Boolean are stored; null or any other type is silently
    // skipped and leaves the old value in place.
    when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        else -> Unit
    }
}

/**
 * The default's runtime type picks the getter. A null or unsupported default returns Unit, not
 * null, so callers must cast.
 */
fun SharedPreferences.get(key: String, value: Any?): Any? = when (value) {
    is Int -> getInt(key, value)
    is Long -> getLong(key, value)
    is Float -> getFloat(key, value)
    is String -> getString(key, value)
    is Boolean -> getBoolean(key, value)
    else -> Unit
}

/**
 * App settings such as the chosen language. They live in the mobile-parameters file, so logging
 * out (clearInfo) keeps them. Takes a context because MyApp.attachBaseContext reads it before
 * appContext is set.
 */
class SpUtil private constructor(private val sp: SharedPreferences) {

    /** Returns "" when the key is unset. */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    companion object {
        const val LANGUAGE = "language"

        fun getInstance(context: Context): SpUtil =
            SpUtil(context.getSharedPreferences(MOBILE_PARAMETERS, Context.MODE_PRIVATE))
    }
}
