package com.qualaro.booktok.ui

import android.view.View
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.BookListFragment
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.BookStatusReqBean
import com.qualaro.booktok.data.model.CreateHistoryReqBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.shareViewModel
import com.qualaro.booktok.ui.collect.CollectFragment
import com.qualaro.booktok.ui.history.ReadHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectHistoryTest {

    /** Signs in from the Mine row, lets seed() give the member books, opens the row's list. */
    private fun openList(row: Int, phone: String, seed: suspend () -> Unit): BookListFragment {
        val mine = openMine(AppRun.home())
        clickRow(mine, row)
        phoneSignIn(phone)
        runBlocking { seed() }
        clickRow(mine, row)
        val page = AppRun.open(ContainerActivity::class.java)
        assertEquals(mine.getString(row), page.mBaseBinding.ilBaseTitle.tvBaseTitle.text.toString())
        return page.supportFragmentManager.fragments.filterIsInstance<BookListFragment>().single()
    }

    private fun BookListFragment.ids() = mAdapter.data.map { (it as BookResBean.Info).bookId }

    /** Slides a row open and taps its delete action. */
    private fun BookListFragment.deleteRow(row: Int = 0) =
        mBinding.rvCommon.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<View>(R.id.tv_common_delete).performClick()

    @Test
    fun collectionPagesRemovesBySlideAndReloadsOnEvent() {
        val list = openList(R.string.mine_bookCollection, "7700900126") {
            HttpRepository.bookCollect(BookStatusReqBean((1001..1014).joinToString(","), "1"))
        }
        assertTrue(list is CollectFragment)
        AppRun.waitUntil { list.mAdapter.data.size == 12 }
        assertEquals("1014", list.ids().first())
        list.deleteRow()
        AppRun.waitUntil { list.mAdapter.data.size == 11 }
        // The next page does not bring the deleted row back.
        list.mBinding.srlCommon.autoLoadMore()
        AppRun.waitUntil { "1001" in list.ids() }
        assertEquals(12, list.mAdapter.data.size)
        assertFalse("1014" in list.ids())
        shareViewModel.isRefreshCollectFragment(true) // as the book detail screen posts after (un)collecting
        AppRun.waitUntil { list.ids() == (1013 downTo 1002).map { "$it" } }
        // Two rows deleted before either reply: each reply removes its own row.
        list.deleteRow(0)
        list.deleteRow(1)
        AppRun.waitUntil { list.mAdapter.data.size == 10 }
        assertEquals((1011 downTo 1002).map { "$it" }, list.ids())
    }

    @Test
    fun readHistoryListsRemovesBySlideAndReloadsOnEvent() {
        val list = openList(R.string.mine_readHistory, "7700900127") {
            for (id in 1001..1013) HttpRepository.bookHistoryCreate(CreateHistoryReqBean("$id"))
        }
        assertTrue(list is ReadHistoryFragment)
        AppRun.waitUntil { list.ids() == (1013 downTo 1002).map { "$it" } }
        list.deleteRow()
        AppRun.waitUntil { list.mAdapter.data.size == 11 }
        // The next page, empty now, does not bring the deleted row back.
        val replies = (list as ReadHistoryFragment).model.historyListResBean
        val sent = replies.value
        list.mBinding.srlCommon.autoLoadMore()
        AppRun.waitUntil { replies.value !== sent }
        assertEquals(11, list.mAdapter.data.size)
        runBlocking { HttpRepository.bookHistoryCreate(CreateHistoryReqBean("2002")) }
        shareViewModel.isRefreshHistoryFragment(true) // a screen that changed the history posts it
        AppRun.waitUntil { list.ids().firstOrNull() == "2002" }
        assertEquals(12, list.mAdapter.data.size)
    }
}
