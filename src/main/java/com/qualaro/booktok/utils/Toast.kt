/*
 * Shows a toast with a custom inflated layout, stretched across the bottom of the screen and
 * throttled by shared top-level state. toast() first asks isShowToast(), which lets at most one
 * toast through per 1500 ms window and stamps lastToastTime. It then shows the view and cancels it
 * on the main looper after 2000 ms for LENGTH_SHORT or 3500 ms otherwise.
 */
package com.qualaro.booktok.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.qualaro.booktok.MyApp
import com.qualaro.booktok.databinding.ToastViewBinding

val interval = 1500L
var lastToastTime = 0L
fun toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT){
    if (!isShowToast()) {
        return
    }
    val toast =  Toast(MyApp.appContext)
    toast.setGravity(Gravity.FILL_HORIZONTAL.or(Gravity.BOTTOM), 0, 0)
    var binding: ToastViewBinding =
        ToastViewBinding.inflate(LayoutInflater.from(MyApp.appContext))
    toast.view = binding.root
    binding.tvToastMsg.text = text
    toast.duration = duration
    toast.show()
    val delayTime: Long = if (duration == Toast.LENGTH_SHORT) 2000L else 3500L

    Handler(Looper.getMainLooper()).postDelayed({
        toast.cancel()
    }, delayTime)
}

fun String.toast() = toast(this)

fun isShowToast(): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    // Example: with a toast shown at 10000 ms, a call at 11000 is dropped without restamping the
    // time, so a call at 11500 shows.
    if (currentTimeMillis - lastToastTime < interval) {
        return false
    }
    lastToastTime = currentTimeMillis
    return true
}
