/*
 * Builds a screen of three text tabs inflated into dtlCity and three CityListFragment pages, for
 * language codes 1 to 3, in vpCity, then links the two with ViewPager2Delegate. The tab list and
 * the page list are matched by position, so both must stay in the same order.
 */
package com.qualaro.booktok.ui.city

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.CityFragmentBinding
import com.qualaro.booktok.databinding.CustomTabLayoutTextBinding
import com.qualaro.booktok.ui.PagerAdapter
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.ui.search.SearchActivity
import com.qualaro.booktok.utils.PageARouter

/**
 * 书城: one CityListFragment page for each language tab (1 Chinese, 2 English, 3 Vietnamese).
 */
class CityFragment : BaseFragment<CityFragmentBinding>() {

    override fun getBinding(container: ViewGroup?): CityFragmentBinding {
        return CityFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Left empty: this screen only hosts the pages and a search button.
     */
    override fun initViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (tab in listOf(R.string.city_tab_zh, R.string.city_tab_en, R.string.city_tab_vi)) {
            // Attached as it is inflated, so each tab view is added to dtlCity in list order.
            CustomTabLayoutTextBinding.inflate(layoutInflater, mBinding.dtlCity, true).text1.setText(tab)
        }
        // Hosted by this fragment, so the pages are its child fragments and follow its lifecycle.
        mBinding.vpCity.adapter = PagerAdapter(
            this, mutableListOf<Fragment>(
                CityListFragment.newInstance(1),
                CityListFragment.newInstance(2),
                CityListFragment.newInstance(3)
            )
        )
        ViewPager2Delegate.install(mBinding.vpCity, mBinding.dtlCity)
        mBinding.ivCitySearch.setOnClickListener {
            PageARouter.startActivity(mActivity, SearchActivity::class.java)
        }
    }
}
