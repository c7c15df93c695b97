/*
 * Checks the book download from the details screen through CacheBookService, run by hand with
 * Robolectric's service controller on the intent the Cache button started. A first service gets a
 * start and then a stop command before the main looper runs again, and the cache folder must not
 * appear. A second service runs to the end. Its saved files are compared with the unlocked
 * chapters from BookRepository, and its notification, the details label and the shelf badge are
 * read back. Finally the downloaded-book records are cleared and the same intent is sent again.
 */
package com.qualaro.reader

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.View
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.db
import com.qualaro.booktok.ui.openBook
import com.qualaro.booktok.ui.shelf.ShelfFragment
import com.qualaro.booktok.ui.tab
import com.qualaro.reader.service.CacheBookService
import com.qualaro.reader.ui.read.BookRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CacheBookTest {

    @Test
    fun downloadSavesUnlockedChaptersMarksTheBookShowsProgressAndStopEndsIt() {
        val home = AppRun.home()
        val info = openBook(home)
        val id = info.intent.getStringExtra("bookId")!!
        info.mBinding.tvBookInfoJoinShelf.performClick()
        // Robolectric only records this service start and does not run the service, so the
        // captured intent is used below to build both services.
        info.mBinding.tvBookInfoCache.performClick()
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedService
        // Expected folder: external files dir, or filesDir when that is null, then
        // book_cache/<id>_zh.
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, "book_cache/${id}_zh")

        // "stop" right after "start" (both before the main thread runs again) ends the service
        // before anything is fetched.
        val stopped = Robolectric.buildService(CacheBookService::class.java, intent).create()
        stopped.get().onStartCommand(intent, 0, 1)
        stopped.get().onStartCommand(Intent(app, CacheBookService::class.java).setAction("stop"), 0, 2)
        assertTrue(shadowOf(stopped.get()).isStoppedBySelf)
        stopped.destroy()
        // The folder is checked only after this pause, so a fetch already queued would have had
        // time to create it.
        AppRun.settle(500)
        assertFalse(dir.exists())

        // A guest's download saves the unlocked chapters only, then marks the book.
        val service = Robolectric.buildService(CacheBookService::class.java, intent).create().startCommand(0, 1)
        AppRun.waitUntil { db.downLoadedBookDao.hasBook(id, "zh") }
        val chapters = runBlocking { BookRepository().getDirectory(id, "zh") }
        val open = chapters.filter { it.is_lock == 0 }.map { "${it.chapterId}.txt" }
        // At least one chapter must be open and one locked, or the file comparison could not show
        // that locked chapters are skipped; 10 chapters with 7 open passes.
        assertTrue(open.size in 1 until chapters.size)
        // Both sides are sorted because File.list() gives names in no set order.
        assertEquals(open.sorted(), dir.list()!!.sorted())
        AppRun.waitUntil { shadowOf(service.get()).isStoppedBySelf }

        // The notification (channel_download) shows the progress on its next tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val note = shadowOf(service.get()).lastForegroundNotification
        assertEquals("channel_download", note.channelId)
        // Both counts equal the unlocked total, for example 7/7 when seven chapters are open.
        assertTrue(note.extras.getCharSequence(Notification.EXTRA_TEXT)!!.endsWith("${open.size}/${open.size}"))

        // The details and the shelf show the book as downloaded.
        AppRun.waitUntil { info.mBinding.tvBookInfoCache.text == info.getString(R.string.cache_downloaded) }
        // Only one book is on the shelf, so its row is at position 0.
        val rv = (home.tab(1) as ShelfFragment).mBinding.rvShelfBook
        AppRun.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_status_download).visibility)

        // Queued again on the same service, with every chapter already saved, the book is marked again.
        db.downLoadedBookDao.deleteAll()
        // Start id 2 goes to the existing service object rather than a rebuilt one.
        service.get().onStartCommand(intent, 0, 2)
        AppRun.waitUntil { db.downLoadedBookDao.hasBook(id, "zh") }
    }
}
