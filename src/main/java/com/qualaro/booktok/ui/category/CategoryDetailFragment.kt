/*
 * Shows a paged book list for one category, with the category id read from the fragment arguments
 * under CAT_ID. Pull-to-refresh and load-more on srlCommon both call categoryListInfo with the id,
 * the page and the page size. Results come back through categoryDetailResBean and go to the
 * inherited onDataSuccess or onDataFail. initDataAndEvent sends the first request before
 * initObserver subscribes.
 */
package com.qualaro.booktok.ui.category

import android.os.Bundle
import android.view.View

import com.qualaro.booktok.BookListFragment
import com.qualaro.booktok.data.model.SourceBean

class CategoryDetailFragment : BookListFragment(){

    lateinit var model: CategoryViewModel

    override fun pageFrom(): SourceBean {
        return SourceBean("分类详情页面", "分类","分类页面列表条目")
    }
    override fun initViewModel() {
        model = getFragmentScopeViewModel(CategoryViewModel::class.java)
    }

    /**
     * Stays empty when there are no arguments or the key is absent, and that empty id is still
     * sent.
     */
    var catId = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()

    }

    private fun initObserver() {
        // observe is a member extension of ResponseLiveData, so its instance has to be in scope
        with(model.categoryDetailResBean) {
            model.categoryDetailResBean.observe(viewLifecycleOwner) {
                onSuccess {
                    onDataSuccess(it)
                }
                onFail { _, _ ->
                    onDataFail()
                }
            }
        }
    }

    private fun requestData() {
        // A refresh always restarts from page 1 before it requests.
        curPage = 1
        model.categoryListInfo(catId, curPage.toString(),pageLimit.toString())
    }

    private fun loadMoreData() {
        // Sends curPage as it stands; this method never advances it.
        model.categoryListInfo(catId, curPage.toString(),pageLimit.toString())
    }

    private fun initDataAndEvent() {
        arguments?.let {
            catId = it.getString(CAT_ID, "")
        }

        mBinding.apply {
            srlCommon.setOnRefreshListener {
                requestData()
            }
            srlCommon.setOnLoadMoreListener {
                loadMoreData()
            }
        }
        requestData()

    }


    companion object {
        const val CAT_ID = "catId"
    }
}
