/*
 * Robolectric test of the City tab: waits for its Chinese page to load rankings and
 * recommendations, then checks the ranking header, load-more, opening a book and search, and
 * finally a load-more after BookServer is stopped.
 */
package com.qualaro.booktok.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.city.CityFragment
import com.qualaro.booktok.ui.city.CityListFragment
import com.qualaro.booktok.ui.city.ListAdapter
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.ui.list.ListActivity
import com.qualaro.booktok.ui.search.SearchActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CityTest {

    @Test
    fun cityTabShowsRankingsAndRecommendationsAndOpensScreens() {
        val home = AppRun.home()
        val city = home.supportFragmentManager.fragments.filterIsInstance<CityFragment>().single()
        AppRun.waitUntil { city.childFragmentManager.fragments.isNotEmpty() }
        // single() also asserts that only one child page has been created at this point.
        val zh = city.childFragmentManager.fragments.single() as CityListFragment
        AppRun.waitUntil { zh.nvtopicList.isNotEmpty() && zh.bookList.isNotEmpty() }
        AppRun.screenshot(home, "city")
        assertEquals(3, city.mBinding.dtlCity.childCount)

        // The ranking grid shows the male list first; the female toggle swaps it, and "more"
        // then opens the female ranking.
        val header = zh.mAdapter.headerLayout!!
        // The grid's data is compared by equality with the fragment's lists, so the toggle must
        // hand the adapter the other list.
        val grid = header.findViewById<RecyclerView>(R.id.list_recycler_view).adapter as ListAdapter
        assertEquals(zh.nantopicList, grid.data)
        header.findViewById<View>(R.id.female_month_list_txt).performClick()
        assertEquals(zh.nvtopicList, grid.data)
        header.findViewById<View>(R.id.more_txt).performClick()
        // TYPE 2 is what the female ranking's screen is started with.
        assertEquals(2, AppRun.nextStarted(ListActivity::class.java).getIntExtra("TYPE", 0))

        // Load-more appends recommended books; a book opens its details.
        val first = zh.bookList.size
        zh.mBinding.srlCommon.autoLoadMore()
        runAnimations()
        // In this test one load-more appends ten books.
        AppRun.waitUntil { zh.bookList.size == first + 10 }
        zh.mBinding.rvCommon.scrollToPosition(1)
        AppRun.waitUntil { zh.mBinding.rvCommon.findViewHolderForAdapterPosition(1) != null }
        zh.mBinding.rvCommon.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.sl_common_Slide).performClick()
        // Position 1 holds bookList[0] because the header takes position 0.
        assertEquals(zh.bookList[0].book_id, AppRun.nextStarted(BookInfoActivity::class.java).getStringExtra("bookId"))

        city.mBinding.ivCitySearch.performClick()
        AppRun.nextStarted(SearchActivity::class.java)

        // Without the server a failed load-more closes its footer.
        AppRun.server().stop()
        runAnimations()
        // With the server stopped the request fails, yet autoLoadMore still returns true because
        // paging had not ended.
        assertTrue(zh.mBinding.srlCommon.autoLoadMore())
        // runAnimations runs inside the wait so the footer's close animation can finish and the
        // state reach None.
        AppRun.waitUntil { runAnimations(); zh.mBinding.srlCommon.state == RefreshState.None }
    }
}
