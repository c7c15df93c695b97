package com.qualaro.reader.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch of the reader's dialogs.
 */
class ATESwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
