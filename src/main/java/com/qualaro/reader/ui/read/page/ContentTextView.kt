package com.qualaro.reader.ui.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Draws the text of one page.
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs)
