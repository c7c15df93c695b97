package com.qualaro.booktok

import androidx.appcompat.app.AppCompatDelegate

import com.jeremyliao.liveeventbus.LiveEventBus
import com.qualaro.booktok.ui.ShareViewModel
import com.qualaro.reader.data.db.BookDatabase
import com.qualaro.reader.help.ActivityHelp
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.help.ReadBookConfig
import com.qualaro.reader.help.ThemeConfig
import com.qiniu.android.storage.UploadManager

import kotlin.system.exitProcess

/**
 * Finishes the activities tracked by ActivityHelp, which onCreate registers, not MyApp's own list.
 */
fun exitApp() {
    ActivityHelp.finishAll()
    exitProcess(0)
}

fun applyDayNight() {
    AppConfig.upEInkMode()
    ReadBookConfig.upBg()
    // Needs MyApp.appContext, so it can only run once MyApp.onCreate has started.
    ThemeConfig.applyTheme(MyApp.appContext)
}

fun initNightMode(delegate: AppCompatDelegate) {
    val x = if (AppConfig.isNightTheme) {
        AppCompatDelegate.MODE_NIGHT_YES
    } else {
        AppCompatDelegate.MODE_NIGHT_NO
    }
    delegate.localNightMode = x
    LiveEventBus.get("RECREATE").post("")
}

/**
 * Set during MyApp.onCreate; reading any of these earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var db: BookDatabase

lateinit var mUploadManager: UploadManager

lateinit var shareViewModel: ShareViewModel
