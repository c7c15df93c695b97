// Stand-in for the FlowLayout library: lays its children left to right and wraps them onto new
// rows, with a gap between children (childSpacing) and between rows (rowSpacing).
package com.nex3z.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    /** Horizontal gap between children in a row, in px. */
    var childSpacing = 0
        set(value) { field = value; requestLayout() }

    /** Vertical gap between rows, in px. */
    var rowSpacing = 0
        set(value) { field = value; requestLayout() }

    /** Walks the visible children in flow order, placing them when layout is true; returns (width, height) used. */
    private fun flow(maxWidth: Int, layout: Boolean): Pair<Int, Int> {
        var x = 0; var y = 0; var rowHeight = 0; var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) { x = 0; y += rowHeight + rowSpacing; rowHeight = 0 }
            if (layout) {
                val l = paddingLeft + x + lp.leftMargin
                val t = paddingTop + y + lp.topMargin
                child.layout(l, t, l + child.measuredWidth, t + child.measuredHeight)
            }
            widest = max(widest, x + w)
            x += w + childSpacing
            rowHeight = max(rowHeight, h)
        }
        return widest to y + rowHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
            else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val (w, h) = flow(maxWidth, false)
        setMeasuredDimension(resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(h + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight, true)
    }

    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams
    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)
    override fun generateLayoutParams(p: LayoutParams?) = if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)
}
