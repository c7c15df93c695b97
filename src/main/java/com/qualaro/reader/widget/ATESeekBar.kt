package com.qualaro.reader.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * Seek bar of the reader's menus and dialogs.
 */
class ATESeekBar(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs)
