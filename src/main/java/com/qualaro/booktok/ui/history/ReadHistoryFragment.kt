package com.qualaro.booktok.ui.history

import android.os.Bundle
import android.view.View
import com.qualaro.booktok.BookListFragment
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.shareViewModel

class ReadHistoryFragment :BookListFragment() {

    lateinit var model : HistoryViewModel

    //侧滑当前位置
    private var slideItemPosition = 0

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

        model.historyDeleteResBean.observe(this, {
            onSuccess { _ -> removeAt(slideItemPosition) }
        })

        shareViewModel.refreshHistoryFragment.observe(viewLifecycleOwner, {
            // Only an explicit true reloads; false or null is ignored.
            if (it == true)  requestData()
        })
    }


    private fun requestData() {
        // A refresh restarts at page 1. loadMoreData sends curPage as it stands and never changes
        // it.
        curPage = 1
        model.bookReadHistory(curPage.toString(),pageLimit.toString())
    }

    private fun loadMoreData() {
        model.bookReadHistory(curPage.toString(),pageLimit.toString())
    }

    private fun initDataAndEvent() {
        mBinding.srlCommon.setOnRefreshListener { requestData() }
        mBinding.srlCommon.setOnLoadMoreListener { loadMoreData() }
        requestData()
    }

    override fun getEmptyViewText(): String {
        // Fills the common empty-list text with the read-history label.
        return String.format(getString(R.string.common_empty),getString(R.string.mine_readHistory))
    }

    override fun onSlideCallBack(bookId: String, adapterPosition: Int) {
        // Only one position is held, so delete success removes the most recently slid row; the
        // response carries no position.
        slideItemPosition = adapterPosition
        model.bookReadHistoryDelete(bookId)
    }

    override fun isSlideEnable(): Boolean = true

    override fun pageFrom(): SourceBean = SourceBean("阅读历史页面","我的","我的页面阅读历史")
}
