/*
 * Tests reading in ReadBookActivity. The first test turns pages with taps near the right edge
 * (0.9) and left edge (0.1) across a chapter end and checks the header, the page index and the
 * stored book progress. It also checks the progress text on the shelf and that "Read now" resumes
 * there. The second test steps to the first locked chapter, signs in and counts an ad watch. It is
 * refused with no coins, then unlocks with coins while auto-buy is ticked.
 */
package com.qualaro.reader

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.SPData
import com.qualaro.booktok.db
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.ui.openBook
import com.qualaro.booktok.ui.phoneSignIn
import com.qualaro.booktok.ui.toastText
import com.qualaro.reader.ui.read.ReadBookActivity
import com.qualaro.reader.ui.read.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest {

    @Test
    fun pagesTurnAcrossChapterEndsAndProgressReachesTheShelf() {
        val home = AppRun.home()
        val info = openBook(home)
        info.mBinding.tvBookInfoJoinShelf.performClick()
        info.mBinding.tvBookInfoStartRead.performClick()
        val reader = shown(AppRun.open(ReadBookActivity::class.java))
        val page = reader.mBinding.pageView
        // The stored book is read again on each call, so each check sees current values.
        val book = { db.bookDao.getBook(info.intent.getStringExtra("bookId")!!, "zh")!! }
        assertEquals(1, chapterNo(reader))
        val pages = page.pageCount
        assertTrue(pages > 1)
        // pages taps: pages-1 reach the last page and the last one crosses over; with 5 pages, 4
        // turns and then 1 crossing into chapter 2.
        repeat(pages) { tap(page, 0.9f) }
        AppRun.waitUntil { chapterNo(reader) == 2 }
        assertEquals(0, page.pageIndex)
        // durChapterIndex is 0-based, so chapter 2 is stored as 1.
        assertEquals(1, book().durChapterIndex)
        tap(page, 0.1f)
        AppRun.waitUntil { chapterNo(reader) == 1 }
        assertEquals(pages - 1, page.pageIndex)
        // durChapterPos matches the page index here, so the back tap stored the last page, pages -
        // 1.
        assertEquals(0 to pages - 1, book().durChapterIndex to book().durChapterPos)
        tap(page, 0.9f)
        // Storing is awaited because the turn saves its progress asynchronously.
        AppRun.waitUntil { book().durChapterIndex == 1 }
        // The shelf shows index 1 as "chapter 2".
        assertEquals("Read to chapter 2", shelfProgress(home))
        // "Read now" again from the same detail goes on where reading stopped.
        reader.finish()
        // The details screen is still open under the finished reader.
        info.mBinding.tvBookInfoStartRead.performClick()
        assertEquals(2, chapterNo(shown(AppRun.open(ReadBookActivity::class.java))))
        assertEquals("Read to chapter 2", shelfProgress(home))
    }

    @Test
    fun lockedChapterSignsInRefusesShortBalanceAndUnlocksWithCoins() {
        val home = AppRun.home()
        joinShelf(home)
        val reader = readFromShelf(home)
        val page = reader.mBinding.pageView.binding
        tap(reader.mBinding.pageView, 0.5f)
        // Each press of the menu's next-chapter button waits for the header to move on by one
        // before the unlock panel is checked again.
        while (page.unlockLayout.visibility != View.VISIBLE) {
            val chapter = chapterNo(reader)
            reader.mBinding.readMenu.binding.tvNext.performClick()
            AppRun.waitUntil { chapterNo(reader) == chapter + 1 }
        }
        reader.mBinding.readMenu.binding.vwMenuBg.performClick()
        assertEquals(View.VISIBLE, page.loginBtn.visibility)
        page.loginBtn.performClick()
        val request = AppRun.nextStarted(LoginActivity::class.java)
        phoneSignIn("7700900311", AppRun.open(LoginActivity::class.java, request))
        // RESULT_OK is passed by hand, and the login button must then disappear.
        shadowOf(reader).receiveResult(request, Activity.RESULT_OK, null)
        AppRun.waitUntil { page.loginBtn.visibility == View.GONE }
        // The balance label shows the signed-in account's 30 coins.
        assertEquals("30", page.blanceGoldNumTxt.text.toString())
        AppRun.screenshot(reader, "reader_locked")

        // A watched ad counts one of the two watches the server asks for.
        MobileAds.setTestFill(true)
        // Test fill is on only while VideoActivity opens, so this ad loads and the next attempt
        // finds none.
        page.adUnlockBtn.performClick()
        val adRequest = AppRun.nextStarted(VideoActivity::class.java)
        val video = AppRun.open(VideoActivity::class.java, adRequest)
        MobileAds.setTestFill(false)
        shadowOf(reader).receiveResult(adRequest, shadowOf(video).resultCode, null)
        // The label counts watched/required, so 1/2 after one ad.
        AppRun.waitUntil { page.adUnlockBtn.text.endsWith("(1/2)") }
        // With no ad to load, the ad screen closes at once.
        page.adUnlockBtn.performClick()
        // With no fill, VideoActivity finishes during its own start.
        assertTrue(AppRun.open(VideoActivity::class.java).isFinishing)

        // Zero coins on the server makes the coin unlock fail with a toast, and the panel stays
        // up.
        AppRun.server().setCoins(SPData.getMemberId(), 0)
        page.goldUnlockBtn.performClick()
        AppRun.waitUntil { toastText() == "Not enough coins, please top up" }
        assertEquals(View.VISIBLE, page.unlockLayout.visibility)

        // With the auto-buy box ticked, the next locked chapter is bought when it opens.
        AppRun.server().setCoins(SPData.getMemberId(), 100)
        page.autoBuyCbx.isChecked = true
        page.goldUnlockBtn.performClick()
        AppRun.waitUntil { page.unlockLayout.visibility == View.GONE }
        // More than 50 characters shows that chapter text replaced the panel.
        assertTrue(reader.mBinding.pageView.pageText().length > 50)
        val chapter = chapterNo(reader)
        reader.mBinding.readMenu.binding.tvNext.performClick()
        AppRun.waitUntil { chapterNo(reader) == chapter + 1 }
        // The next chapter opens with no unlock panel and no button press, so auto-buy paid for
        // it.
        assertEquals(View.GONE, page.unlockLayout.visibility)
    }
}
