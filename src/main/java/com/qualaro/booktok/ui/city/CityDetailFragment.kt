/*
 * Shows the book list for one bookListId taken from the fragment arguments, asking CityViewModel
 * for pages and passing each reply to the inherited onDataSuccess or onDataFail. Pull to refresh
 * restarts at page one, while load more resends curPage as it stands.
 */
package com.qualaro.booktok.ui.city

import android.os.Bundle
import android.view.View
import com.qualaro.booktok.BookListFragment
import com.qualaro.booktok.data.model.SourceBean

class CityDetailFragment: BookListFragment(){

    /**
     * Assigned in initViewModel; it must be set before onViewCreated, which reads it in both init
     * steps.
     */
    lateinit var model: CityViewModel

    override fun initViewModel(){
        model = getFragmentScopeViewModel(CityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()

    }

    private fun initObserver() {
        // observe is a member extension of ResponseLiveData, so the live data is also the dispatch receiver
        with(model.bookListInfoBean) {
            model.bookListInfoBean.observe(viewLifecycleOwner) {
                onSuccess { bean ->
                    onDataSuccess(bean)
                }
                onFail { _, _ ->
                    onDataFail()
                }
            }
        }
    }

    companion object{
        const val BOOK_LIST_ID = "bookListId"
    }

    var bookListId: String = ""
    private fun initDataAndEvent() {
        arguments?.let {
            // A missing argument leaves bookListId empty, and that empty id is still sent to
            // bookListInfo.
            bookListId = it.getString(BOOK_LIST_ID, "")
        }
        mBinding.srlCommon.setOnRefreshListener {
            requestData()
        }
        mBinding.srlCommon.setOnLoadMoreListener {
            loadMoreData()
        }
        requestData()
    }

    private fun loadMoreData() {
        model.bookListInfo(bookListId,curPage.toString(),pageLimit.toString())
    }

    private fun requestData() {
        curPage = 1
        model.bookListInfo(bookListId,curPage.toString(),pageLimit.toString())

    }

    override fun pageFrom(): SourceBean {
        // Three fixed labels passed as the page source for this screen.
        return SourceBean("书城详情页面", "书城", "书城页面更多")
    }
}
