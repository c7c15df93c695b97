// Stand-in for the SlideLayout library: a list row whose first child is the content and whose
// second child is an action view kept off the right edge; a horizontal drag slides the row open.
package com.d.lib.slidelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface OnStateChangeListener {
        fun onStateChanged(layout: SlideLayout, open: Boolean)
        /** Called when a touch starts on the row; true takes the whole gesture from the children. */
        fun onInterceptTouchEvent(layout: SlideLayout): Boolean
    }

    /** False keeps the row from sliding. */
    var isEnable = true
    var isOpen = false
        private set
    private var listener: OnStateChangeListener? = null
    private var animator: ValueAnimator? = null
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startScroll = 0
    private var dragging = false

    private val actionWidth get() = if (childCount > 1) getChildAt(1).width else 0

    fun setOnStateChangeListener(l: OnStateChangeListener?) { listener = l }

    fun close() = setOpen(false, true)

    /**
     * Opens or closes the row. Animated changes tell the listener; an unanimated one (a recycled
     * row getting its item's saved state) is silent.
     */
    fun setOpen(open: Boolean, animate: Boolean) {
        animator?.cancel()
        val target = if (open) actionWidth else 0
        if (animate && isAttachedToWindow && scrollX != target) {
            animator = ValueAnimator.ofInt(scrollX, target).apply {
                duration = 200
                addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
                start()
            }
        } else scrollTo(target, 0)
        val changed = open != isOpen
        isOpen = open
        if (changed && animate) listener?.onStateChanged(this, open)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) getChildAt(1).let { it.layout(width, it.top, width + it.measuredWidth, it.bottom) }
        if (animator?.isRunning != true && !dragging) scrollTo(if (isOpen) actionWidth else 0, 0)
    }

    private fun startsDrag(ev: MotionEvent): Boolean {
        val dx = abs(ev.x - downX)
        return isEnable && actionWidth > 0 && dx > slop && dx > abs(ev.y - downY)
    }

    private fun beginDrag() {
        dragging = true
        animator?.cancel()
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; startScroll = scrollX; dragging = false
                if (listener?.onInterceptTouchEvent(this) == true) return true
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && startsDrag(ev)) { beginDrag(); return true }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y; startScroll = scrollX; dragging = false }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && startsDrag(ev)) {
                    beginDrag()
                    // The press becomes a drag, so no click follows.
                    val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    scrollTo((startScroll - (ev.x - downX)).toInt().coerceIn(0, actionWidth), 0)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                setOpen(scrollX > actionWidth / 2, true)
                return true
            }
        }
        return super.onTouchEvent(ev) || ev.actionMasked == MotionEvent.ACTION_DOWN
    }
}
