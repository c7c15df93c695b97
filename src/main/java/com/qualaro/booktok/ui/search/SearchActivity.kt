/*
 * Search screen that turns a typed, submitted or tapped word into a result page. It shows two sets
 * of tappable chips in flow layouts: hot words from the server and the search history stored on
 * the device. Every path ends in search, which trims the word, records it in the history DAO,
 * redraws the history chips and starts ContainerActivity. It passes the result-page key, the word
 * as the title and the word for SearchResultFragment. The history is read fresh from the DAO on
 * each redraw. Hot words arrive through the view model's LiveData after the request made at the
 * end of onCreate.
 */
package com.qualaro.booktok.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.nex3z.flowlayout.FlowLayout
import com.qualaro.booktok.databinding.SearchActivityBinding
import com.qualaro.booktok.databinding.SearchListItemBinding
import com.qualaro.booktok.ui.ContainerActivity
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.widgets.PageState
import com.qualaro.reader.data.db.SearchHistoryDao
import com.qualaro.reader.data.db.entity.SearchHistory

/**
 * 搜索: hot words and the local search history as chips; a search opens the result page.
 */
class SearchActivity : CommonActivity<SearchActivityBinding>() {

    lateinit var model: SearchViewModel
    private val historyDao = SearchHistoryDao()

    override fun getBinding(): SearchActivityBinding {
        return SearchActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseRoot, true)
    }

    override fun initViewModel() {
        model = getActivityScopeViewModel(SearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the state overlay at once, so the hot-word request puts up no loading cover over
        // the screen.
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        model.hotSearchResBean.observe(this) {
            onSuccess { setChips(mBinding.flSearch, it ?: listOf()) }
        }
        mBinding.ivSearchBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.ivSearch.setOnClickListener { search(mBinding.edtSearch.text.toString()) }
        mBinding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString())
            // Returning true only for the search action consumes it; any other IME action keeps
            // its default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mBinding.tvClearSearchHistory.setOnClickListener {
            historyDao.deleteAll()
            // Redrawing right after clearing hides the whole history section, because the list
            // read back is now empty.
            showHistory()
        }
        showHistory()
        model.hotSearch("1", "10")
    }

    private fun showHistory() {
        val keys = historyDao.getListByTime().map { it.key }
        // The section is gone when there is no history, so no empty heading is left on screen.
        mBinding.layoutSearchHistory.visibility = if (keys.isEmpty()) View.GONE else View.VISIBLE
        setChips(mBinding.flSearchHistory, keys)
    }

    private fun setChips(layout: FlowLayout, words: List<String>) {
        layout.removeAllViews()
        for (word in words) {
            SearchListItemBinding.inflate(layoutInflater, layout, true).tvSearchItem.apply {
                text = word
                setOnClickListener { search(word) }
            }
        }
    }

    private fun search(text: String) {
        val words = text.trim()
        // Blank or whitespace-only input does nothing: no history entry is written and no page
        // opens.
        if (words.isEmpty()) return
        // Writing the trimmed word back keeps the box in step when the search came from a chip.
        mBinding.edtSearch.setText(words)
        historyDao.insert(SearchHistory(words, System.currentTimeMillis()), words)
        showHistory()
        val bundle = Bundle()
        bundle.putString(PageARouter.BUNDLE_STR, ContainerActivity.SEARCH_RESULT)
        bundle.putString(ContainerActivity.PAGE__TITLE, words)
        bundle.putString(SearchResultFragment.WORDS, words)
        PageARouter.startActivity(this, ContainerActivity::class.java, bundle)
    }
}
