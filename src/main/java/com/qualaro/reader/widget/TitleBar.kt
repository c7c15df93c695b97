package com.qualaro.reader.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Title bar at the top of the reader's menu.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
