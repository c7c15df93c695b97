/*
 * Shows a snackbar on parent through SnackBarUtil with a transparent background, then adds an
 * inflated custom layout carrying the text, so the visible message comes from
 * SnackBarViewBinding's view.
 */
package com.qualaro.booktok.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.qualaro.booktok.MyApp
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.SnackBarViewBinding

fun showSnackBar(parent: View, text: CharSequence, duration: Int = 0) {
    SnackBarUtil.with(parent)
        .setBgColor(getResColor(R.color.transparent))
        .setDuration(duration)
        .show()

    val binding = SnackBarViewBinding.inflate(LayoutInflater.from(MyApp.appContext))
    binding.tvSnackBarMsg.text = text
    // The custom view fills the snackbar in both directions.
    SnackBarUtil.addView(binding.root, LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ))
}
