package com.qualaro.reader.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text of the reading page's header and footer: time, battery, progress.
 */
class BatteryView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
