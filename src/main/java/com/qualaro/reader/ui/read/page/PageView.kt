package com.qualaro.reader.ui.read.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The reader's page area.
 */
class PageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
