package com.qualaro.reader.help

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks the live activities, registered once by MyApp, so finishAll can close them.
 */
object ActivityHelp : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    fun finishAll() {
        // A copy is walked, as onActivityDestroyed may change the list while finishing.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
