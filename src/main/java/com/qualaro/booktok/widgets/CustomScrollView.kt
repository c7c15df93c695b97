package com.qualaro.booktok.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * 书籍详情的滚动视图; a NestedScrollView so nested lists scroll with it.
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs)
