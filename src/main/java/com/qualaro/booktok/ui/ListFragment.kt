/*
 * Supplies a vertical list screen whose subclasses provide the adapter, the view model setup and,
 * optionally, the empty-state text. During onViewCreated it sets the refresh colour, attaches a
 * linear layout manager and builds the adapter. It then gives the adapter an empty view, and only
 * after that sets the adapter on the RecyclerView.
 */
package com.qualaro.booktok.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.CommonListFragmentBinding
import com.qualaro.booktok.databinding.PageStateEmptyItemBinding
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.utils.getResColor
import com.qualaro.booktok.utils.invisible
import com.qualaro.booktok.utils.visible

/**
 * 列表基类Fragment
 */
abstract class ListFragment : BaseFragment<CommonListFragmentBinding>() {
    private lateinit var _adapter: CommonListAdapter
    /**
     * Reading this before onViewCreated has run throws, because the backing lateinit field is
     * assigned only there.
     */
    val mAdapter: CommonListAdapter
        get() = _adapter

    override fun getBinding(container: ViewGroup?): CommonListFragmentBinding {
        return CommonListFragmentBinding.inflate(layoutInflater, container, false)
    }

    abstract override fun initViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.mhCommon.setColorSchemeColors(getResColor(R.color.common_yellow_color))
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvCommon.layoutManager = layoutManager
        // The adapter must exist before setEmptyView runs, because setEmptyView hands the empty
        // layout to it.
        _adapter = createAdapter()
        setEmptyView()
        mBinding.rvCommon.adapter = _adapter;
    }

    private fun setEmptyView() {
        val emptyViewBinding = PageStateEmptyItemBinding.inflate(layoutInflater)
        visible(emptyViewBinding.llPsvEmpty)
        invisible(emptyViewBinding.tvJump)
        emptyViewBinding.tvEmpty.text = getEmptyViewText()
        _adapter.setEmptyView(emptyViewBinding.root)
    }

    /**
     * Override to label the empty view; by default it is left blank.
     */
    protected open fun getEmptyViewText(): String {
        return ""
    }

    protected abstract fun createAdapter(): CommonListAdapter

}
