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
    val x = if (AppConfig.isNightTheme()) {
        AppCompatDelegate.MODE_NIGHT_YES
    } else {
        AppCompatDelegate.MODE_NIGHT_NO
    }
    delegate.localNightMode = x
    LiveEventBus.get<String>("RECREATE").post("")
}

/**
 * Set during MyApp.onCreate; reading any of these earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var db: BookDatabase

lateinit var mUploadManager: UploadManager

lateinit var shareViewModel: ShareViewModel

// The property's own getter already has the JVM name getShareViewModel.
@JvmName("shareViewModelOf")
fun getShareViewModel(): ShareViewModel = shareViewModel

/**
 * A member counts as logged in once login has stored its memberId; clearInfo removes it again.
 */
fun isLogged(): Boolean = SPData.getMemberId().isNotEmpty()

/**
 * Reads the "isVip" flag stored with the member's info; 1 means VIP.
 */
fun isVip(): Boolean = SPData.getVipStatus() == 1
