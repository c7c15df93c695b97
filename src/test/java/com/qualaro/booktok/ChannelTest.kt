/*
 * Robolectric tests for screens started by an intent rather than through the start flow. Each test
 * first starts BookServer so the app's requests reach it, builds the activity, then checks either
 * the screen it opens next or what it shows once the server has answered.
 */
package com.qualaro.booktok

import android.content.Intent
import android.view.View
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.ui.ChannelActivity
import com.qualaro.booktok.ui.ContainerActivity
import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.city.CityDetailFragment
import com.qualaro.booktok.utils.PageARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Screens started by their own intent. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {

    @Test
    fun choosingAChannelOpensHome() {
        AppRun.server()
        val channel = Robolectric.buildActivity(ChannelActivity::class.java).setup().get()
        // Tapping the male channel must start Home; open() waits for that intent, and by then the
        // channel screen must be finishing.
        channel.mBinding.clChannelMale.performClick()
        AppRun.open(HomeActivity::class.java)
        assertTrue(channel.isFinishing)
    }

    @Test
    fun bookListScreenListsTheBookList() {
        AppRun.server()
        // ContainerActivity picks its page from BUNDLE_STR, so CITY_DETAIL with a book list id
        // makes it host a CityDetailFragment for list 3 under the given title.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(PageARouter.BUNDLE_STR, ContainerActivity.CITY_DETAIL)
            .putExtra(ContainerActivity.PAGE__TITLE, "Editor's Picks")
            .putExtra(CityDetailFragment.BOOK_LIST_ID, "3")
        val screen = AppRun.open(ContainerActivity::class.java, intent)
        val list = screen.supportFragmentManager.fragments.filterIsInstance<CityDetailFragment>().single()
        // The list arrives on a background request, so the main looper is pumped until the adapter
        // fills; the ids are then compared as an ordered list, so order matters as well as
        // content.
        AppRun.waitUntil { list.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("2001", "2005", "2014", "2009", "2011", "2016"),
            list.mAdapter.data.map { (it as BookResBean.Info).bookId })
        assertEquals(View.VISIBLE, screen.mBaseBinding.ilBaseTitle.root.visibility)
        assertEquals("Editor's Picks", screen.mBaseBinding.ilBaseTitle.tvBaseTitle.text.toString())
    }
}
