/*
 * Shows the user's collected books as a paged, swipeable list built on BookListFragment. When the
 * view is created, it wires pull-to-refresh and load-more to CollectViewModel's list request, asks
 * for the first page, and then starts observing the list and collect responses. A shared flag can
 * also force a reload. Swiping a row sends an uncollect request and queues that book's id. Each
 * collect response, success or failure, takes one id off the queue, so queued ids and responses
 * stay matched one to one. Only a success removes the row.
 */
package com.qualaro.booktok.ui.collect

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.qualaro.booktok.BookListFragment
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.getShareViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CollectFragment : BookListFragment() {

    lateinit var model: CollectViewModel
    /** Swiped books, in the order their uncollect requests went out; each response takes the first. */
    private val slideBookIds = ArrayDeque<String>()
    override fun initViewModel() {
        model = getFragmentScopeViewModel(CollectViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()
    }

    private fun initObserver() {
        model.bookListResBean.run {
            model.bookListResBean.observe(viewLifecycleOwner) {
                onSuccess { data -> onDataSuccess(data) }
                onFail { _, _ -> onDataFail() }
            }
        }

        model.bookCollectResBean.run {
            model.bookCollectResBean.observe(viewLifecycleOwner) {
                // The row is removed only after the server confirms.
                onSuccess { slideBookIds.removeFirstOrNull()?.let { removeBook(it) } }
                // A failed request still takes the oldest queued id; otherwise later responses
                // would remove the wrong book.
                onFail { _, _ -> slideBookIds.removeFirstOrNull() }
            }
        }

        getShareViewModel().refreshCollectFragment.observe(viewLifecycleOwner, object :Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Null and false values are ignored; only true restarts loading from page one.
                if(t != null && t) requestData()
            }
        })
    }

    private fun requestData() {
        // Pull-to-refresh and the shared refresh flag both restart from page 1.
        curPage = 1
        model.bookCollectList(curPage.toString(), pageLimit.toString())
    }

    private fun loadMoreData() {
        model.bookCollectList(curPage.toString(), pageLimit.toString())
    }

    private fun initDataAndEvent() {
        mBinding.srlCommon.run {
            setOnRefreshListener(object :OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestData()
                }
            })
            setOnLoadMoreListener(object :OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreData()
                }
            })
        }
        requestData()
    }

    override fun getEmptyViewText() = String.format(getString(R.string.common_empty), getString(R.string.mine_bookCollection))

    override fun onSlideCallBack(bookId: String, adapterPosition: Int) {
        // The id is queued before the request goes out, so it is already waiting when its response
        // arrives.
        slideBookIds.addLast(bookId)
        // Status "0" is the value sent to uncollect the book.
        model.bookCollect(bookId, "0")
    }

    override fun pageFrom() = SourceBean("收藏书单页面", "我的", "我的页面收藏书单")

    override fun isSlideEnable() = true

}
