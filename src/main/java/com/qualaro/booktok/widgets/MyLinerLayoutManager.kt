package com.qualaro.booktok.widgets

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager whose scrolling can be switched off, e.g. for a short list inside a page.
 */
class MyLinerLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var isScrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
