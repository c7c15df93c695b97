package com.qualaro.booktok.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {

    /**
     * True only while the active network is a connected Wi-Fi one.
     */
    @Suppress("DEPRECATION")
    fun isWifiConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo ?: return false
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
