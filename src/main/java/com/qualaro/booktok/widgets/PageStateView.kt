/*
 * Overlay that covers page content with one of three inflated layouts: loading, empty or error.
 * showPageState picks which one shows. For NORMAL the whole view is gone. For any other state the
 * view is visible and exactly one child layout shows. The empty layout's jump button forwards to
 * the single listener set by setOnJumpClickListener.
 */
package com.qualaro.booktok.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.qualaro.booktok.databinding.PageStateViewBinding

/**
 * 页面状态视图. It lies over the page content and hides itself for PageState.NORMAL.
 */
class PageStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = PageStateViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var onJumpClickListener: OnJumpClickListener? = null

    init {
        // Until a listener is set, pressing the button does nothing.
        binding.ilPsvEmpty.tvJump.setOnClickListener { onJumpClickListener?.onJump() }
    }

    fun showPageState(state: PageState) {
        visibility = if (state == PageState.NORMAL) GONE else VISIBLE
        binding.ilPsvLoading.root.visibility = if (state == PageState.LOADING) VISIBLE else GONE
        binding.ilPsvEmpty.root.visibility = if (state == PageState.EMPTY) VISIBLE else GONE
        binding.ilPsvError.root.visibility = if (state == PageState.ERROR) VISIBLE else GONE
    }

    /**
     * Called when the button of the empty state is pressed.
     */
    fun setOnJumpClickListener(listener: OnJumpClickListener) {
        onJumpClickListener = listener
    }

    interface OnJumpClickListener {
        fun onJump()
    }
}
