// Stand-in for DslTabLayout's ViewPager2 link: keeps the pager's page and the selected tab equal,
// whichever side changes.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate private constructor(val viewPager: ViewPager2, val tabLayout: DslTabLayout?) :
    ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
        tabLayout?.onTabSelected = { if (viewPager.currentItem != it) viewPager.setCurrentItem(it, false) }
        tabLayout?.setCurrentItem(viewPager.currentItem, false)
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.setCurrentItem(position, false)
    }

    companion object {
        @JvmStatic fun install(viewPager: ViewPager2, tabLayout: DslTabLayout?) = ViewPager2Delegate(viewPager, tabLayout)
    }
}
