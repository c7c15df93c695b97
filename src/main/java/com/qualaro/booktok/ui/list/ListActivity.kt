/*
 * Shows two ranking lists as swipeable pages tied to a tab layout. onCreate marks the page state
 * normal and then runs initDataAndEvent. That step reads the TYPE extra before building the
 * fragments, so each page receives the same type.
 */
package com.qualaro.booktok.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.qualaro.booktok.databinding.ListActivityBinding
import com.qualaro.booktok.ui.PagerAdapter
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.ui.login.LoginViewModel
import com.qualaro.booktok.widgets.PageState

class ListActivity : CommonActivity<ListActivityBinding>() {
    companion object {
        const val MONTHLIST = 1
        const val TOTALLIST = 2
    }

    private var loginViewModel: LoginViewModel? = null

    /**
     * The default is overwritten in initDataAndEvent before any fragment is built.
     */
    var type: Int = 5 // 排行榜状态

    override fun initViewModel() {
        loginViewModel = getActivityScopeViewModel(LoginViewModel::class.java)
    }

    override fun getBinding(): ListActivityBinding {
        return ListActivityBinding.inflate(
            layoutInflater, mBaseBinding.flBaseRoot, true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)

        initDataAndEvent()
        initObserver()
    }

    private fun initDataAndEvent() {
        // getInt yields 0 when extras exist without TYPE; the exception is thrown only when the
        // intent has no extras at all.
        type = intent.extras?.getInt("TYPE") ?: throw NullPointerException()

        mBinding.ivBaseBack.setOnClickListener {
            onBackPressed()
        }

        // Child 0 of a ViewPager2 is its internal RecyclerView; this removes the edge glow at
        // either end.
        mBinding.vpCity.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.vpCity.adapter = PagerAdapter(
            this@ListActivity, getFragment()
        )
        ViewPager2Delegate.install(mBinding.vpCity, mBinding.dtlCity)
    }

    /**
     * List order sets page order: position 0 is the monthly list, position 1 the total list.
     */
    private fun getFragment() = mutableListOf<Fragment>(
        ListFragment.newInstance(MONTHLIST, type),
        ListFragment.newInstance(TOTALLIST, type),
    )

    private fun initObserver() {
    }
}
