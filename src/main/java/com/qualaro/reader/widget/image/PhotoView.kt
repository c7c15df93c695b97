package com.qualaro.reader.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of the reader's picture dialog.
 */
class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
