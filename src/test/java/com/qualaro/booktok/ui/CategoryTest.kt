/*
 * Robolectric test of the Category tab: a grid item opens a paged detail list inside
 * ContainerActivity, which is then checked through load-more, refresh and the language tabs. Each
 * step waits for the adapter to reach a size, since the loads answer on background threads.
 */
package com.qualaro.booktok.ui

import com.qualaro.booktok.AppRun
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.ui.category.CategoryDetailFragment1
import com.qualaro.booktok.ui.category.CategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryTest {

    @Test
    fun categoryGridsOpenPagedDetailWithLanguageTabs() {
        val home = AppRun.home()
        // Child 2 of the bottom tab list is the Category tab.
        home.mBinding.rvHomeBottomTab.getChildAt(2).performClick()
        val category = home.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single().mBinding
        AppRun.waitUntil { category.rvCategoryMale.childCount == 2 && category.rvCategoryFemale.childCount == 2 }
        AppRun.settle()
        AppRun.screenshot(home, "category")

        category.rvCategoryMale.getChildAt(0).performClick()
        val container = AppRun.open(ContainerActivity::class.java)
        // The container picks its page from bundle_str; with 2 it hosts CategoryDetailFragment1.
        assertEquals("2", container.intent.getStringExtra("bundle_str"))
        val detail = container.supportFragmentManager.fragments.filterIsInstance<CategoryDetailFragment1>().single().mBinding
        val adapter = detail.rvCommon.adapter as CommonListAdapter
        // 14 Chinese fantasy books: a full page of 12, then a short page that ends the paging.
        AppRun.waitUntil { adapter.data.size == 12 }
        AppRun.settle()
        AppRun.screenshot(container, "category_detail")
        detail.srlCommon.autoLoadMore()
        // The refresh layout animates its footer, so the clock is moved on both before and after
        // the request answers.
        runAnimations()
        AppRun.waitUntil { adapter.data.size == 14 }
        runAnimations()
        // After a short page autoLoadMore returns false, so no further page is requested.
        assertFalse(detail.srlCommon.autoLoadMore())
        // A refresh starts again from the first page.
        detail.srlCommon.autoRefresh()
        runAnimations()
        AppRun.waitUntil { adapter.data.size == 12 }

        runAnimations()
        // Switching to English reloads from the first page, so the size is back to a full page of
        // 12.
        detail.englishTxt.performClick()
        AppRun.waitUntil { (adapter.data[0] as BookResBean.Info).book_lang == "en" }
        assertEquals(12, adapter.data.size)
    }
}
