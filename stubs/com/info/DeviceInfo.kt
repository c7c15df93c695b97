// Stand-in for the device-info reporting SDK the splash screen starts: it does nothing.
package com.info

import android.app.Activity

class DeviceInfo private constructor() {
    /** The app passes null for the listener; any value is ignored. */
    fun start(activity: Activity, appName: String, debug: Boolean, listener: Any?) {}

    companion object {
        private val instance = DeviceInfo()
        @JvmStatic fun getInstance() = instance
    }
}
