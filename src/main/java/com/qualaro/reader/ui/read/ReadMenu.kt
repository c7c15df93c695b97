package com.qualaro.reader.ui.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualaro.booktok.databinding.ReaderViewReadMenuBinding

/**
 * The reader's menu over the page; a tap outside its bars hides it. ReadBookActivity handles its
 * buttons.
 */
class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = ReaderViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.vwMenuBg.setOnClickListener { visibility = GONE }
    }
}
