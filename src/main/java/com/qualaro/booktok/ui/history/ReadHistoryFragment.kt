/*
 * Shows the user's read history as a paged book list with swipe-to-delete, built on
 * BookListFragment. Pull-to-refresh and a true refresh flag from the shared view model reset to
 * page 1, while load-more requests the current curPage. Each result goes to onDataSuccess or
 * onDataFail. Swiped book ids queue in slideBookIds and are paired with delete responses in
 * arrival order. The lateinit model must be set in initViewModel before onViewCreated registers
 * observers.
 */
package com.qualaro.booktok.ui.history

import android.os.Bundle
import android.view.View
import com.qualaro.booktok.BookListFragment
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.shareViewModel

class ReadHistoryFragment :BookListFragment() {

    lateinit var model : HistoryViewModel

    //侧滑的书,按请求顺序
    private val slideBookIds = ArrayDeque<String>()

    override fun initViewModel() {
        model = getFragmentScopeViewModel(HistoryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()
    }

    private fun initObserver() {
        model.historyListResBean.observe(viewLifecycleOwner, {
            onSuccess { value -> onDataSuccess(value) }
            onFail { _, _ -> onDataFail() }
        })

        model.historyDeleteResBean.observe(viewLifecycleOwner, {
            // On success the oldest queued id leaves the list, so two quick swipes of A then B
            // remove A on the first reply.
            onSuccess { _ -> slideBookIds.removeFirstOrNull()?.let { removeBook(it) } }
            // A failed delete still pops its id so later replies stay aligned, and the row is left
            // in place.
            onFail { _, _ -> slideBookIds.removeFirstOrNull() }
        })

        shareViewModel.refreshHistoryFragment.observe(viewLifecycleOwner, {
            // Only true triggers a reload; false or null is ignored.
            if (it == true)  requestData()
        })
    }


    private fun requestData() {
        curPage = 1
        model.bookReadHistory(curPage.toString(),pageLimit.toString())
    }

    private fun loadMoreData() {
        // Sends curPage unchanged; nothing here advances it.
        model.bookReadHistory(curPage.toString(),pageLimit.toString())
    }

    private fun initDataAndEvent() {
        mBinding.srlCommon.setOnRefreshListener { requestData() }
        mBinding.srlCommon.setOnLoadMoreListener { loadMoreData() }
        requestData()
    }

    override fun getEmptyViewText(): String {
        return String.format(getString(R.string.common_empty),getString(R.string.mine_readHistory))
    }

    override fun onSlideCallBack(bookId: String, adapterPosition: Int) {
        // The response carries no book, so each delete success takes the oldest pending one.
        slideBookIds.addLast(bookId)
        model.bookReadHistoryDelete(bookId)
    }

    override fun isSlideEnable(): Boolean = true

    override fun pageFrom(): SourceBean = SourceBean("阅读历史页面","我的","我的页面阅读历史")
}
