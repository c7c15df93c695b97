package com.qualaro.reader.ui.read

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The reader's menu over the page.
 */
class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
