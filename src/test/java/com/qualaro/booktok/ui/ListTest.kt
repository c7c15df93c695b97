package com.qualaro.booktok.ui

import android.view.View
import android.widget.TextView
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.city.CityFragment
import com.qualaro.booktok.ui.city.CityListFragment
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.ui.list.ListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.qualaro.booktok.ui.list.ListFragment as RankFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListTest {

    @Test
    fun rankingsPageGroupsAndMonthTotalTabs() {
        val home = AppRun.home()
        val city = home.supportFragmentManager.fragments.filterIsInstance<CityFragment>().single()
        AppRun.waitUntil { city.childFragmentManager.fragments.isNotEmpty() }
        val zh = city.childFragmentManager.fragments.single() as CityListFragment
        AppRun.waitUntil { zh.nantopicList.isNotEmpty() }
        zh.mAdapter.headerLayout!!.findViewById<View>(R.id.more_txt).performClick()
        val list = AppRun.open(ListActivity::class.java)
        assertEquals(1, list.type)
        assertEquals(2, list.mBinding.dtlCity.childCount)

        fun pages() = list.supportFragmentManager.fragments.filterIsInstance<RankFragment>()
        AppRun.waitUntil { pages().isNotEmpty() }
        val month = pages().single().mBinding
        val books = { month.childRecyclerView.adapter!!.itemCount }
        AppRun.waitUntil { books() == 10 }
        AppRun.screenshot(list, "list")
        assertEquals(6, month.groupRecyclerView.adapter!!.itemCount)
        // The 18 Chinese male books come in pages of 10.
        month.srlCommon.autoLoadMore()
        runAnimations()
        AppRun.waitUntil { books() == 18 }

        // "Most searched" reloads its first page with the search-count wording.
        month.groupRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.waitUntil { books() == 10 }
        val row = month.childRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_common_read_count).text.endsWith("searches"))
        row.findViewById<View>(R.id.item_layout).performClick()
        AppRun.nextStarted(BookInfoActivity::class.java)

        list.mBinding.dtlCity.getChildAt(1).performClick()
        AppRun.waitUntil { pages().size == 2 && pages()[1].view != null }
        val total = pages()[1].mBinding
        AppRun.waitUntil { total.childRecyclerView.adapter!!.itemCount == 10 }
        assertEquals(1, list.mBinding.vpCity.currentItem)
    }
}
