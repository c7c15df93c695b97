/*
 * Downloads an update package on a background thread into a .part file and renames it to the final
 * apk only after the stream has been read to its end. Callers set up the singleton with build and
 * setNotificationEnable, then call startDownload. Progress goes through publish, which posts the
 * value to onProgress on the main thread and, when enabled, updates one notification. downloadId
 * is the shared busy flag: it is set to 1 at the start and back to 0 before the final value is
 * published.
 */
package com.qualaro.booktok.checkversion

import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.qualaro.booktok.MyApp
import com.qualaro.booktok.R

import java.io.File
import java.net.URL

import kotlin.concurrent.thread

/**
 * 安装包下载, one at a time, to BookTok_<version>.apk in FileUtils.getDiskCacheDir(), the file
 * CheckVersionHelper looks for. The file appears only once it is complete.
 */
object FileDownloaderUtils {

    /**
     * Every progress update replaces the same notification through this id, and publish cancels it
     * with the same id.
     */
    private const val NOTIFICATION_ID = 1001

    /** Not 0 while a download runs. */
    var downloadId = 0
        private set

    /** Gets the percent on the main thread; 100 when done, -1 when the download failed. */
    var onProgress: ((Int) -> Unit)? = null

    private var url = ""
    private var version = ""
    private var notificationEnable = false

    fun getInstance() = this

    /**
     * Only stores the target. The file name comes from version, so a second download of the same
     * version writes to the same file.
     */
    fun build(url: String, version: String) = apply {
        this.url = url
        this.version = version
    }

    /**
     * Shows the progress in the download channel; a download finished this way opens the
     * installer.
     */
    fun setNotificationEnable(enable: Boolean) = apply { notificationEnable = enable }

    fun startDownload() {
        downloadId = 1
        val apk = File(FileUtils.getDiskCacheDir(), "BookTok_$version.apk")
        val part = File(apk.path + ".part")
        thread {
            val result = try {
                val connection = URL(url).openConnection()
                val total = connection.contentLength
                connection.getInputStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var last = -1
                        var n = input.read(buffer)
                        while (n != -1) {
                            output.write(buffer, 0, n)
                            done += n
                            // Scaled to 99 so that 100 is kept for the finished rename: 500 of
                            // 1000 bytes gives 500 * 99 / 1000 = 49. When the server sends no
                            // length, contentLength is -1 and the percent stays 0 until the end.
                            val percent = if (total > 0) (done * 99 / total).toInt() else 0
                            // Only changes are published, so an 8 KB chunk that leaves the percent
                            // unchanged costs no main-thread post and no notification.
                            if (percent != last) publish(percent)
                            last = percent
                            n = input.read(buffer)
                        }
                    }
                }
                // A failed rename is reported as -1, the same as a network error.
                if (part.renameTo(apk)) 100 else -1
            } catch (e: Exception) {
                // Any failure drops the partial file, so the next attempt starts from empty.
                part.delete()
                -1
            }
            // Cleared before the result is posted, so a listener reacting to 100 or -1 already
            // sees no download running.
            downloadId = 0
            publish(result)
            if (result == 100 && notificationEnable) {
                ApkInstallUtil.install(MyApp.appContext, apk.path, MyApp.appContext.packageName)
            }
        }
    }

    private fun publish(percent: Int) {
        Handler(Looper.getMainLooper()).post { onProgress?.invoke(percent) }
        if (!notificationEnable) return
        val manager = NotificationManagerCompat.from(MyApp.appContext)
        // Both 100 and -1 fall outside 0..99, so a finished or failed download removes the
        // progress notification.
        if (percent !in 0..99) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        val notification = NotificationCompat.Builder(MyApp.appContext, "channel_download")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(MyApp.appContext.getString(R.string.action_download))
            .setProgress(100, percent, false)
            .setOnlyAlertOnce(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
