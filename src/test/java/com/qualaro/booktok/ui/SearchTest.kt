/*
 * Exercises search started from the City tab. It covers hot-word and history chips, paged results,
 * Chinese text shown in traditional script, and the no-result page with its find-book dialog.
 * openSearch() taps the City search icon and takes the search screen that tap started. results()
 * submits the words by the keyboard action or the search icon. It then takes the result fragment
 * from the container screen, whose bundle_str must be SEARCH_RESULT. chip() reads a TextView by
 * index from the hot-word or history layout.
 */
package com.qualaro.booktok.ui

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.city.CityFragment
import com.qualaro.booktok.ui.search.SearchActivity
import com.qualaro.booktok.ui.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {

    private fun openSearch(): SearchActivity {
        val home = AppRun.home()
        home.supportFragmentManager.fragments.filterIsInstance<CityFragment>().single().mBinding.ivCitySearch.performClick()
        return AppRun.open(SearchActivity::class.java)
    }

    /** Searches words from the search box and opens the result page. */
    private fun results(search: SearchActivity, words: String, byKeyboard: Boolean = true): SearchResultFragment {
        search.mBinding.edtSearch.setText(words)
        // IME_ACTION_SEARCH acts like the keyboard's search key. The icon tap is the other way in.
        if (byKeyboard) search.mBinding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        else search.mBinding.ivSearch.performClick()
        val container = AppRun.open(ContainerActivity::class.java)
        // The container picks the fragment it hosts from this extra.
        assertEquals(ContainerActivity.SEARCH_RESULT, container.intent.getStringExtra("bundle_str"))
        return container.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
    }

    private fun chip(layout: ViewGroup, i: Int) = layout.getChildAt(i) as TextView

    @Test
    fun hotWordsAndHistoryStartPagedSearches() {
        val search = openSearch()
        val b = search.mBinding
        // Hot words come from the server, so the test waits for at least one chip.
        AppRun.waitUntil { b.flSearch.childCount > 0 }
        // With no searches yet, the whole history block is hidden.
        assertEquals(View.GONE, b.layoutSearchHistory.visibility)

        val found = results(search, "a")
        // The latest search becomes the first history chip.
        assertEquals("a", chip(b.flSearchHistory, 0).text)
        val hot = chip(b.flSearch, 0).text.toString()
        chip(b.flSearch, 0).performClick()
        // A hot-word tap searches that word, and the next container start carries it under WORDS.
        assertEquals(hot, AppRun.nextStarted(ContainerActivity::class.java).getStringExtra(SearchResultFragment.WORDS))
        assertEquals(hot, chip(b.flSearchHistory, 0).text)
        // The hot word went in front of "a", so history holds two words.
        assertEquals(2, b.flSearchHistory.childCount)
        AppRun.screenshot(search, "search")
        b.tvClearSearchHistory.performClick()
        // Clearing history hides the whole block again.
        assertEquals(View.GONE, b.layoutSearchHistory.visibility)

        // 23 books match "a": a page of 12, then a short page that ends the paging.
        val list = found.mBinding.rvCommon.adapter as CommonListAdapter
        // The first page holds 12 books.
        AppRun.waitUntil { list.data.size == 12 }
        AppRun.screenshot(found.requireActivity(), "search_result")
        found.mBinding.srlCommon.autoLoadMore()
        // Lets the load-more footer animate so the second request goes out.
        runAnimations()
        // 12 plus a short page of 11 makes 23.
        AppRun.waitUntil { list.data.size == 23 }
        runAnimations()
        // The short page ended paging, so no further load-more starts.
        assertFalse(found.mBinding.srlCommon.autoLoadMore())
    }

    @Test
    fun resultsShowChineseInTraditionalScriptOutsideSimplifiedChinese() {
        // The app language here is English, which shows Chinese text in traditional script.
        val found = results(openSearch(), "剑起", byKeyboard = false)
        // Waits for a bound holder at position 1, the row whose title is checked.
        AppRun.waitUntil { found.mBinding.rvCommon.findViewHolderForAdapterPosition(1) != null }
        val row = found.mBinding.rvCommon.findViewHolderForAdapterPosition(1)!!.itemView
        // The simplified query still matches, and the title shows in traditional characters.
        assertEquals("劍起蒼瀾", row.findViewById<TextView>(R.id.tv_common_name).text)
    }

    @Test
    fun noResultShowsRecommendationsAndFindBookDialog() {
        val found = results(openSearch(), "zzzz")
        // Both the recommended books and the no-result layout must be in place before the header
        // button is used.
        AppRun.waitUntil { found.bookList.isNotEmpty() && found.mBinding.noResultLayout.visibility == View.VISIBLE }
        AppRun.screenshot(found.requireActivity(), "search_no_result")

        // The find button sits in the recommendation adapter's header.
        found.nodataAdapter.headerLayout!!.findViewById<View>(R.id.find_btn).performClick()
        AppRun.waitUntil { found.findBookDialog.isAdded }
        val dialog = found.findBookDialog.mBinding
        // The dialog opens with the searched words already filled in.
        assertEquals("zzzz", dialog.bookNameEdt.text.toString())
        // Toasts use a custom view, so the text is read from its message view.
        fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_msg).text
        dialog.bookNameEdt.setText("")
        dialog.findBtn.performClick()
        // An empty name is refused with a prompt, and the dialog stays open.
        assertEquals(found.getString(R.string.find_book_input_txt), toast())

        Thread.sleep(1600) // toasts closer than 1.5 s apart are dropped
        dialog.bookNameEdt.setText("Moonlit Harbor")
        dialog.findBtn.performClick()
        // A valid name is sent, and the dialog dismisses itself once the request succeeds.
        AppRun.waitUntil { !found.findBookDialog.isAdded }
        assertEquals(found.getString(R.string.find_book_commit_success), toast())
    }
}
