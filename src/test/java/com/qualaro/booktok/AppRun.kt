package com.qualaro.booktok

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.start.StartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BookServer
import java.io.File

/** Drives the app under Robolectric: the backend stand-in, waiting, following started screens. */
object AppRun {

    private var server: BookServer? = null

    /** Starts the backend stand-in once and points the app's API at it. */
    fun server(): BookServer = server ?: BookServer.start(0).also {
        server = it
        System.setProperty("booktok.api.url", it.baseUrl())
        System.setProperty("booktok.upload.url", it.baseUrl())
    }

    /** Runs the main looper until cond holds; requests answer on background threads. */
    fun waitUntil(timeoutMs: Long = 30_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Waits for the next activity the app starts, of the given class, and returns its intent. */
    fun nextStarted(cls: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null && intent!!.component?.className == cls.name
        }
        return intent!!
    }

    /** Runs the main looper for a while, letting requests answer. */
    fun settle(ms: Long = 1_500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the app from StartActivity against the backend stand-in and returns Home. */
    fun home(): HomeActivity {
        server()
        Robolectric.buildActivity(StartActivity::class.java).setup()
        return open(HomeActivity::class.java)
    }

    /** Opens the started screen as the system would. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = nextStarted(cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Writes the screen to target/screens/<name>.png (with @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Text of the latest toast: the app's toasts carry it in their own view. */
    fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(R.id.tv_toast_msg)?.text?.toString()
}
