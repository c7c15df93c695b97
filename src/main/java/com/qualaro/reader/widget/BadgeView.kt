package com.qualaro.reader.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Small text badge.
 */
class BadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
