package com.qualaro.reader.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Long text of the reader's text dialog.
 */
class InertiaScrollTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
