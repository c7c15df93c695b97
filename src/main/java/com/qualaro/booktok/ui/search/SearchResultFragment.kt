/*
 * Shows the book search results for the words passed in the arguments, one page at a time through
 * SearchViewModel, in the srlCommon list. When the first page comes back empty, it switches to a
 * list of recommended books from CityViewModel in noResultLayout, whose header opens a dialog for
 * asking for a missing book. The counters curPage and page track the next page of each list. Each
 * one advances only after a successful response that carries data. The visibility of the two lists
 * and the loading view is switched by the show*Page helpers.
 */
package com.qualaro.booktok.ui.search

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.Constants
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.CommonListBean
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.databinding.SearchNoResultHeaderViewBinding
import com.qualaro.booktok.databinding.SearchResultFragmentBinding
import com.qualaro.booktok.databinding.SearchResultHeaderViewBinding
import com.qualaro.booktok.ui.CommonListAdapter
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.ui.city.CityListAdapter
import com.qualaro.booktok.ui.city.CityViewModel
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.booktok.utils.getResColor
import com.qualaro.booktok.utils.toast
import com.qualaro.reader.help.AppConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SearchResultFragment : BaseFragment<SearchResultFragmentBinding>() {
    companion object {
        const val WORDS = "words"
    }
    /**
     * Assigned in initViewModel; reading either property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: SearchViewModel
    lateinit var citymodel: CityViewModel
    /**
     * Next search page to request. requestData resets it to 1, and onDataSuccess advances it only
     * when a page has items, so a failed load asks for the same page again.
     */
    private var curPage = 1
    private val pageLimit = Constants.PAGE_LIMIT
    /**
     * Holds every search result loaded so far; mAdapter is handed the whole list after each page.
     */
    private val list = mutableListOf<BookResBean.Info>()
    /**
     * Recommended books and the next recommendation page, filled by the recommendBookResBean
     * observer.
     */
    internal val bookList = mutableListOf<TopListResBean>()
    internal var page = 1
    /**
     * Built while the fragment is constructed; its item binding reads fragment state only later,
     * when rows are shown.
     */
    private val mAdapter = createAdapter()
    internal val nodataAdapter = CityListAdapter()
    var words: String = ""
    /**
     * Given the search words as "bookname" in initDataAndEvent before it can be shown.
     */
    internal val findBookDialog = FindBookDialog()
    override fun initViewModel() {
        model = getFragmentScopeViewModel(SearchViewModel::class.java)
        citymodel = getFragmentScopeViewModel(CityViewModel::class.java)
    }

    override fun getBinding(container: ViewGroup?): SearchResultFragmentBinding {
        return SearchResultFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * initDataAndEvent wires the views and sends the first search before the observers are
     * registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()
    }

    private fun initObserver() {
        // On success, whether the result list was non-empty is sent as an analytics event before
        // the page is handled; a failure only ends the refresh or load-more animation.
        model.searchResultResBean.observe(viewLifecycleOwner) {
            onSuccess {
                if (it != null) {
                    Log.e("CXXXXXXXXXXX", it.isNotEmpty().toString())
                    UMUtils.novelSearchUMEvent(it.isNotEmpty().toString())
                }
                onDataSuccess(it)
            }
            onFail { errorCode, errorMsg ->
                showFailPage()
            }
        }
        // While page is 1 this is the first recommendation load, so the no-data page is shown and
        // old items are dropped; later loads only end the load-more animation. page moves on only
        // when a list arrived.
        citymodel.recommendBookResBean.observe(viewLifecycleOwner) {
            onSuccess { resultList ->
                if (page == 1) {
                    showNoDataPage()
                    bookList.clear()
                } else {
                    mBinding.noResultLayout.finishLoadMore(true)
                }
                if (resultList != null) {
                    page++
                    bookList.addAll(resultList)
                }
                nodataAdapter.setList(bookList)
            }
            onFail { errorCode, errorMsg ->
                mBinding.noResultLayout.finishLoadMore(false)
            }

        }
        // A successful request closes the dialog only if it is attached, since dismissing a dialog
        // that is not added would fail.
        model.findBookResBean.observe(viewLifecycleOwner) {
            onSuccess {
                toast(getString(R.string.find_book_commit_success))
                if (findBookDialog != null && findBookDialog.isAdded) findBookDialog.dismiss()
            }
            onFail { errorCode, errorMsg ->
                toast(getString(R.string.find_book_commit_faild))
            }

        }
    }

    // Loads the recommended books shown when the search finds nothing
    private fun loadMore() {
        // The first argument is 1 only until a recommendation page has loaded, and 2 after that.
        citymodel.getRecommendBookList(if (page == 1) 1 else 2, 1, 10)
    }

    /**
     * Used for the first load and for pull-to-refresh; loadMoreData reuses curPage, which
     * onDataSuccess has already advanced.
     */
    private fun requestData() {
        curPage = 1
        model.bookSearch(words, curPage.toString(), pageLimit.toString())
    }
    private fun loadMoreData() {
        model.bookSearch(words, curPage.toString(), pageLimit.toString())
    }

    private fun initDataAndEvent() {
        arguments?.let {
            // A missing argument leaves words empty.
            words = it.getString(WORDS,"")
        }
        mBinding.srlCommon.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }
        })

        mBinding.srlCommon.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
        })

        mBinding.mhCommon.setColorSchemeColors(getResColor(R.color.common_yellow_color))

        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.rvCommon.layoutManager = layoutManager
        mBinding.rvCommon.adapter = mAdapter

        val noResultLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.noResultRecyclerView.layoutManager = noResultLayoutManager
        mBinding.noResultRecyclerView.adapter = nodataAdapter
        // The recommendation list can only load more; pull-to-refresh is turned off for it.
        mBinding.noResultLayout.setEnableLoadMore(true)
        mBinding.noResultLayout.setEnableRefresh(false)
        mBinding.noResultLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        // Headers are added before the first search is sent, so they sit above the first rows.
        addHeaderView()
        requestData()

        val bundle = Bundle()
        bundle.putString("bookname", words)
        findBookDialog.arguments = bundle
        // The dialog's name and author go to findBook, and the result comes back through the
        // findBookResBean observer.
        findBookDialog.setCommitListener(object : FindBookDialog.CommitListener {
            override fun onDataCommit(name: String, author: String) {
                model.findBook(name, author)
            }
        })
    }

    private fun addHeaderView() {
        val binding = SearchResultHeaderViewBinding.inflate(layoutInflater)
        // The header repeats the searched words inside the search_resultHint text.
        binding.tvContent.setText(String.format(getString(R.string.search_resultHint),words))
        mAdapter.addHeaderView(binding.root)

       val noResultBinding = SearchNoResultHeaderViewBinding.inflate(layoutInflater)
        noResultBinding.findBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                findBookDialog.show(
                    requireActivity().supportFragmentManager,
                    "FindBook"
                )
            }
        })
        // This header carries the button that opens the find-book dialog above the
        // recommendations.
        nodataAdapter.addHeaderView(noResultBinding.root)
    }

    /**
     * A null list changes nothing. A first page with items shows the results, ends the refresh and
     * clears older items. A page shorter than pageLimit marks the end: for example, with a limit
     * of 20, 12 items call finishLoadMore(0, true, true), which disables further loading.
     */
    internal fun onDataSuccess(books: List<BookResBean.Info>?) {
        books?.let { resultList ->
            if (resultList.isNotEmpty()) {
                if (1 == curPage) {
                    showDataPage()
                    mBinding.srlCommon.finishRefresh(true)
                    list.clear()
                }
                if (resultList.size < pageLimit) {
                    mBinding.srlCommon.finishLoadMore(0, true, true)
                } else {
                    mBinding.srlCommon.finishLoadMore(0, true, false)
                }
                curPage++
                list.addAll(resultList)
                mAdapter.setList(list)
            } else if (1 == curPage) {
                loadMore()
            } else {
                // An empty later page means the results are exhausted.
                mBinding.srlCommon.finishLoadMore(0, true, true)
            }
        }
    }

    private fun showDataPage() {
        mBinding.srlCommon.visibility = View.VISIBLE
        mBinding.noResultLayout.visibility = View.GONE
        mBinding.flLoading.visibility = View.GONE
    }

    internal fun showNoDataPage() {
        mBinding.srlCommon.visibility = View.GONE
        mBinding.noResultLayout.visibility = View.VISIBLE
        mBinding.flLoading.visibility = View.GONE
    }

    private fun showLoadingPage() {
        mBinding.srlCommon.visibility = View.GONE
        mBinding.noResultLayout.visibility = View.GONE
        mBinding.flLoading.visibility = View.VISIBLE
    }

    /**
     * A failure on the first page also ends the refresh as failed; curPage is left unchanged, so
     * the next attempt asks for the same page.
     */
    internal fun showFailPage() {
        if (1 == curPage) {
            mBinding.srlCommon.finishRefresh(false)
        }
        mBinding.srlCommon.finishLoadMore(false)
    }
    fun createAdapter(): CommonListAdapter {
        // Rows are bound from CommonListBean, and each item is cast to BookResBean.Info, so any
        // other type in the list throws ClassCastException.
        return object : CommonListAdapter(layoutResId = R.layout.common_book_list_item, data = mutableListOf()) {
            override fun convertItem(holder: BaseViewHolder, item: CommonListBean) {
                val data = item as BookResBean.Info
                GlideLoader.loadImage(
                    this@SearchResultFragment,
                    holder.getView(R.id.iv_common_cover), data.cover
                )

                // Convert the texts to the Chinese script chosen in the settings
                try {
                    // Type 1 converts to simplified and 2 to traditional script; any other value
                    // leaves the text as it is. The converted strings are written back into the
                    // bean, so they stay in list. A thrown exception is ignored and can leave only
                    // some of the fields converted.
                    when (AppConfig.chineseConverterType) {
                        1 -> {
                            data.bookName = HanLP.convertToSimplifiedChinese(data.bookName)
                            data.bookAuthor = HanLP.convertToSimplifiedChinese(data.bookAuthor)
                            data.category = HanLP.convertToSimplifiedChinese(data.category)
                            data.bookAbstract = HanLP.convertToSimplifiedChinese(data.bookAbstract)
                        }

                        2 -> {
                            data.bookName = HanLP.convertToTraditionalChinese(data.bookName)
                            data.bookAuthor = HanLP.convertToTraditionalChinese(data.bookAuthor)
                            data.category = HanLP.convertToTraditionalChinese(data.category)
                            data.bookAbstract = HanLP.convertToTraditionalChinese(data.bookAbstract)
                        }
                    }
                } catch (e: Exception) {
                }
                holder.setText(R.id.tv_common_name, data.bookName)
                holder.setText(R.id.tv_common_Author, data.bookAuthor)
                holder.setText(R.id.tv_common_Introduction, data.bookAbstract)
                // A status of 1 is shown as finished, and every other value as still being
                // serialised.
                val status = if (data.status == 1){
                    getString(R.string.book_status_end)
                } else {
                    getString(R.string.book_status_serial)
                }
                // The word count is given in units of ten thousand, so 250000 words are formatted
                // as 25.
                val wordString = String.format(getString(R.string.book_words_number),data.words / 10000)
                var categoryString = "${data.category} · ${status} · ${wordString}"
                holder.setText(R.id.tv_common_category, categoryString)
                val slideLayout = holder.getView<SlideLayout>(R.id.sl_common_Slide)
                // A tap opens the book details with its id and language, then closes the slide
                // menu if it was open.
                slideLayout.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("bookId", data.bookId)
                    bundle.putString("book_lang", data.book_lang)
                    PageARouter.startActivity(mActivity, BookInfoActivity::class.java, bundle)
                    if (slideLayout.isOpen) {
                        slideLayout.close()
                    }
                }
            }
        }
    }
}
