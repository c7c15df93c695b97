/*
 * Shows a book's chapter list and its bookmarks as two swipeable tabs, coloured for night or day
 * theme. onCreate styles the navigation bar, and onActivityCreated themes the tab bar and reads
 * the "book" extra. It then hands the book to the view model and waits for initBook's callback
 * before it attaches the pager adapter and links the tab bar to it. Tab text colours change
 * through custom tab views as tabs are selected. Back first re-shows a hidden tab bar and only
 * otherwise leaves.
 */
package com.qualaro.reader.ui.chapter

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.ReaderActivityChapterListBinding
import com.qualaro.booktok.utils.getResColor
import com.qualaro.reader.base.BaseActivity
import com.qualaro.reader.data.db.entity.Book
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.lib.ATH
import com.qualaro.reader.utils.ColorUtils
import com.qualaro.reader.utils.ext.visible
import com.qualaro.reader.utils.ext.getViewModel

class ChapterListActivity : BaseActivity<ChapterListViewModel, ReaderActivityChapterListBinding>() {
    private lateinit var searchView: SearchView
    /**
     * Assigned in onActivityCreated; setListener and onBackPressed read it, so calling either
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tab_layout: TabLayout
    override fun getViewModel(): ChapterListViewModel =
        getViewModel(ChapterListViewModel::class.java)

    override fun getBinding(): ReaderActivityChapterListBinding =
        ReaderActivityChapterListBinding.inflate(layoutInflater, mBaseBinding.root, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Black in night theme, white otherwise; this colour fills the navigation bar below.
        var resColor = if (AppConfig.isNightTheme()) {
            getResColor(com.info.R.color.black)
        } else {
            getResColor(com.info.R.color.white)
        }
        // navigationBarColor exists only from Lollipop on; ColorUtils.isColorLight on the chosen
        // colour decides whether the light navigation bar style is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resColor
            ATH.setLightNavigationBar(this, ColorUtils.isColorLight(resColor))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        tab_layout = mBinding.ilTabLayout.tabLayout
        tab_layout.isTabIndicatorFullWidth = false
        if (AppConfig.isNightTheme()) {
            tab_layout.setBackgroundColor(getResColor(R.color.md_grey_900))
            mBinding.ivChapterBack.imageTintList =
                ColorStateList.valueOf(getResColor(R.color.night_iv_chapter_back))
        } else {
            tab_layout.setBackgroundColor(getResColor(R.color.md_grey_50))
            mBinding.ivChapterBack.imageTintList =
                ColorStateList.valueOf(getResColor(R.color.iv_chapter_back))
        }
        (intent.getSerializableExtra("book") as? Book)?.let {
            // A missing or non-Book extra skips all pager setup and leaves the tab bar empty. The
            // adapter is attached only inside initBook's callback, so the tabs appear only once
            // the view model has the book.
            getViewModel().initBook(it) {
                mBinding.viewPager.apply {
                    adapter = TabFragmentPageAdapter(supportFragmentManager)
                }
                // Creates one tab per adapter page, titled by getPageTitle.
                tab_layout.setupWithViewPager(mBinding.viewPager)
            }
        }
        // Runs whether or not a book arrived, so the back button works even with an empty pager.
        setListener()
    }

    private fun setListener() {
        mBinding.ivChapterBack.setOnClickListener {
            finish()
        }
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Both handlers inflate custom_tab_layout_text only when the tab has no custom view
            // yet, then recolour its text1.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.custom_tab_layout_text)
                }
                (tab?.customView!!.findViewById<View>(android.R.id.text1) as TextView).let {
                    if (AppConfig.isNightTheme()) {
                        it.setTextColor(getResColor(R.color.night_chapter_tab_tv_color))
                    } else {
                        it.setTextColor(getResColor(R.color.chapter_tab_tv_color))
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.custom_tab_layout_text)
                }
                (tab?.customView!!.findViewById<View>(android.R.id.text1) as TextView).let {
                    if (AppConfig.isNightTheme()) {
                        it.setTextColor(getResColor(R.color.night_chapter_tab_selected))
                    } else {
                        it.setTextColor(getResColor(R.color.chapter_tab_selected))
                    }
                }
            }

        })
    }

    /**
     * With this behaviour only the page on screen reaches the resumed state; off-screen fragments
     * stay started.
     */
    private inner class TabFragmentPageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position 1 is bookmarks, and 0 or any other value gives the chapter list, which
            // matches getPageTitle.
            return when (position) {
                1 -> BookmarkFragment()
                else -> ChapterListFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                1 -> getString(R.string.bookmark)
                else -> getString(R.string.chapter_list)
            }
        }

        override fun getCount(): Int {
            // Two pages, so the only positions used are 0 and 1.
            return 2
        }
    }

    override fun onBackPressed() {
        // Only View.GONE counts as hidden. An INVISIBLE tab bar is not restored, and back finishes
        // the activity.
        if (tab_layout.visibility == View.GONE)
            tab_layout.visible()
        else
            super.onBackPressed()
    }
}
