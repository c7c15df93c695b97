package com.qualaro.booktok

import android.app.Activity
import com.qualaro.booktok.ui.start.StartActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app: the backend stand-in, then StartActivity under Robolectric (its host here),
 * following each screen the app opens and writing target/screens/<n>-<Screen>.png.
 * Run: mvn test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    companion object {
        /** The app reads its server settings when it starts, so the backend stand-in runs first. */
        @BeforeClass @JvmStatic
        fun server() { AppRun.server() }
    }

    @Test
    fun run() {
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var n = 0
        while (true) {
            AppRun.settle(3_000)
            AppRun.screenshot(activity, "${n++}-${activity.javaClass.simpleName}")
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
    }
}
