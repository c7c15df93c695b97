/*
 * Hosts one of several list pages in a single fragment container, chosen by the "bundle_str"
 * extra. onCreate shows the normal page state, then reads the extras: PAGE__TITLE sets the base
 * title, and the page code decides which fragment goes into fcv_container. The category, city and
 * search fragments receive the whole extras bundle as their arguments, while the collect and
 * history fragments receive none.
 */
package com.qualaro.booktok.ui

import android.os.Bundle

import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.ContainerActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.ui.category.CategoryDetailFragment1
import com.qualaro.booktok.ui.city.CityDetailFragment
import com.qualaro.booktok.ui.collect.CollectFragment
import com.qualaro.booktok.ui.history.ReadHistoryFragment
import com.qualaro.booktok.ui.search.SearchResultFragment
import com.qualaro.booktok.widgets.PageState

/**
 * 类注释：通用的容器Activity，根据不同的需求展示不同的页面
 */
class ContainerActivity : CommonActivity<ContainerActivityBinding>(){
    /**
     * Extra keys and page codes that callers put into the intent; the page codes are matched as
     * strings against bundle_str.
     */
    companion object {
        // 标题栏文字
        const val PAGE__TITLE = "page__title"

        // 我的收藏
        const val COLLECT = "0"

        // 阅读历史
        const val READ_HISTORY = "1"

        // 分类详情
        const val CATEGORY_DETAIL = "2"

        // 树荫列表
        const val CITY_DETAIL = "3"

        // 搜索列表
        const val SEARCH_RESULT = "4"
    }

    /**
     * Inflated into the base layout's content frame, not into its root.
     */
    override fun getBinding()  = ContainerActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseContent,true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        initDataAndEvent()
        initListener()
    }
    override fun initViewModel() {
    }

    //初始化数据
    private fun initDataAndEvent() {
        // Without extras, no fragment is added and the title stays unchanged, and a missing or
        // unrecognised bundle_str likewise adds no fragment.
        intent.extras?.let {
            // A missing title becomes an empty string.
            setBaseTitleText(it.getString(PAGE__TITLE, ""))
            it.getString("bundle_str")?.let {bundleStr->
                when (bundleStr) {
                    COLLECT -> {
                        supportFragmentManager.beginTransaction().apply {
                            // Passing the class lets the fragment manager build the instance, and
                            // the null arguments and tag mean this fragment starts without
                            // arguments.
                            replace(R.id.fcv_container, CollectFragment::class.java, null,null)
                        }.commit()
                    }

                    READ_HISTORY -> {
                        supportFragmentManager.beginTransaction().apply {
                            replace(R.id.fcv_container, ReadHistoryFragment::class.java, null,null)
                        }.commit()
                    }

                    CATEGORY_DETAIL -> {
                        supportFragmentManager.beginTransaction().apply {
                            // Gets the same extras bundle that was read above, so any keys the
                            // caller set, including the title and page code, reach the fragment.
                            replace(R.id.fcv_container, CategoryDetailFragment1::class.java,
                                it,null)
                        }.commit()
                    }

                    CITY_DETAIL -> {
                        supportFragmentManager.beginTransaction().apply {
                            replace(R.id.fcv_container, CityDetailFragment::class.java, it,null)
                        }.commit()
                    }

                    SEARCH_RESULT -> {
                        supportFragmentManager.beginTransaction().apply {
                            replace(R.id.fcv_container, SearchResultFragment::class.java,
                                it,null)
                        }.commit()
                    }
                }
            }
        }
    }

    private fun initListener() {
    }
}
