package com.qualaro.booktok.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * A horizontal list inside a ViewPager2 page: horizontal drags it can still follow stay with it
 * instead of turning the page; other drags go to the parents.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                // A drag to the right shows earlier items, so it needs room towards the start.
                parent.requestDisallowInterceptTouchEvent(
                    abs(dx) > abs(dy) && canScrollHorizontally(if (dx > 0) -1 else 1)
                )
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
