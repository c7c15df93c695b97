/*
 * Walks the rankings screen opened from the City list's header. It covers the Monthly page with
 * its six groups, paging to 18 books, a refresh led by a read book, the most-searched group, a
 * reply that arrives while the screen is stopped, the Total tab, and finally failures with the
 * server stopped. RankFragment aliases the list package's ListFragment, one per tab. Each has a
 * model whose topicListResBean value is compared by identity, so a wait ends only when a new reply
 * has landed.
 */
package com.qualaro.booktok.ui

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.BookSearchReqBean
import com.qualaro.booktok.data.model.CreateHistoryReqBean
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.ui.list.ListActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.qualaro.booktok.ui.list.ListFragment as RankFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListTest {

    @Test
    fun rankingsPageGroupsAndMonthTotalTabs() {
        val zh = cityList(AppRun.home())
        AppRun.waitUntil { zh.nantopicList.isNotEmpty() }
        // The header's more link starts the rankings activity, which is then built from that
        // intent under a controller.
        zh.mAdapter.headerLayout!!.findViewById<View>(R.id.more_txt).performClick()
        val screen = Robolectric.buildActivity(ListActivity::class.java, AppRun.nextStarted(ListActivity::class.java)).setup()
        val list = screen.get()
        assertEquals(1, list.type)
        // Two tabs: Monthly, and Total, which is picked later at index 1.
        assertEquals(2, list.mBinding.dtlCity.childCount)

        // Read again each time, because the second page is added only when its tab is picked.
        fun pages() = list.supportFragmentManager.fragments.filterIsInstance<RankFragment>()
        AppRun.waitUntil { pages().isNotEmpty() }
        val month = pages().single().mBinding
        val books = { month.childRecyclerView.adapter!!.itemCount }
        AppRun.waitUntil { books() == 10 }
        AppRun.screenshot(list, "list")
        // Six groups in the left list. Groups 1 and 3 are clicked later.
        assertEquals(6, month.groupRecyclerView.adapter!!.itemCount)
        // The 18 Chinese male books come in pages of 10.
        month.srlCommon.autoLoadMore()
        // Lets the load-more footer's animation run so the second page is requested.
        runAnimations()
        AppRun.waitUntil { books() == 18 }
        fun row(i: Int) = month.childRecyclerView.findViewHolderForAdapterPosition(i)!!.itemView
        fun book(i: Int) = (month.childRecyclerView.adapter as BaseQuickAdapter<*, *>).data[i] as TopListResBean

        // A book read this month leads Monthly.
        val read = book(9).book_id
        // Book 9 is the last book of the first page. If it leads after the refresh, the order
        // changed because of this read.
        runBlocking { HttpRepository.bookHistoryCreate(CreateHistoryReqBean(read)) }
        runAnimations() // the load-more footer closes
        // A refresh brings back only the first page, so there are ten books again.
        month.srlCommon.autoRefresh()
        runAnimations()
        AppRun.waitUntil { books() == 10 && book(0).book_id == read }

        // "Most searched" ranks by searches and shows their count.
        runBlocking { HttpRepository.bookSearch(BookSearchReqBean("Runebound")) }
        val model = pages().single().model
        // The current reply is kept so the wait below ends only on a new one.
        var sent = model.topicListResBean.value
        // Group 1 is the most-searched group, as the row checked below shows.
        month.groupRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.waitUntil { model.topicListResBean.value !== sent }
        assertEquals("Runebound", row(0).findViewById<TextView>(R.id.tv_common_name).text.toString())
        // The single search made above gives a count of 1.
        assertEquals("1 searches", row(0).findViewById<TextView>(R.id.tv_common_read_count).text.toString())
        row(0).findViewById<View>(R.id.item_layout).performClick()
        AppRun.nextStarted(BookInfoActivity::class.java)

        // A reply that comes while the screen is stopped shows once it is back.
        month.groupRecyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Stopping before the reply means the LiveData observer is inactive when the reply
        // arrives.
        screen.pause().stop()
        sent = model.topicListResBean.value
        AppRun.waitUntil { model.topicListResBean.value !== sent }
        // Restart and resume make the observer active again, which delivers the held value.
        screen.restart().resume()
        AppRun.settle(300)
        // The loading overlay is hidden once that delivered reply is shown.
        assertEquals(View.GONE, month.flLoading.visibility)
        assertEquals(10, books())

        list.mBinding.dtlCity.getChildAt(1).performClick()
        // Waits until the second page exists and has created its view.
        AppRun.waitUntil { pages().size == 2 && pages()[1].view != null }
        val total = pages()[1].mBinding
        AppRun.waitUntil { total.childRecyclerView.adapter!!.itemCount == 10 }
        assertEquals(1, list.mBinding.vpCity.currentItem)

        // Without the server a failed first page shows the list again, and a failed load-more
        // closes its footer.
        AppRun.server().stop()
        total.groupRecyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // A failed first page still hides the loading overlay.
        AppRun.waitUntil { total.flLoading.visibility == View.GONE }
        // autoLoadMore() returns true when it starts a load.
        assertTrue(total.srlCommon.autoLoadMore())
        // Animations run inside the wait so the failed footer can finish closing and return to
        // None.
        AppRun.waitUntil { runAnimations(); total.srlCommon.state == RefreshState.None }
    }
}
