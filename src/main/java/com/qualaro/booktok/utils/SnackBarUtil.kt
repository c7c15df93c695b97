package com.qualaro.booktok.utils

import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SnackbarUtils

/**
 * 提示条, built on the utilcode SnackbarUtils; addView adds to the bar shown last.
 */
object SnackBarUtil {

    fun with(parent: View): SnackbarUtils = SnackbarUtils.with(parent)

    fun addView(child: View, params: ViewGroup.LayoutParams) = SnackbarUtils.addView(child, params)
}
