package com.qualaro.reader.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Check box of the reader's adjust dialog.
 */
class SmoothCheckBox(context: Context, attrs: AttributeSet?) : View(context, attrs)
