/*
 * Paints one page by drawing the whole chapter layout, shifted up and clipped to the page's line
 * range. PageView builds that layout with this view's paint and inner width, and passes each
 * page's first line along with the next page's first line.
 */
package com.qualaro.reader.ui.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Draws the text of one page: the lines [fromLine, toLine) of the chapter's layout.
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * PageView measures with this same paint, so pagination and drawing use one text size.
     */
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
    }
    private var layout: Layout? = null
    private var fromLine = 0
    private var toLine = 0

    fun setPage(layout: Layout, fromLine: Int, toLine: Int) {
        this.layout = layout
        this.fromLine = fromLine
        this.toLine = toLine
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val layout = layout ?: return
        val top = layout.getLineTop(fromLine).toFloat()
        canvas.save()
        // Shifting up by the first line's top puts that line at the top padding, e.g. a page
        // starting at y 1200 is moved up 1200 px.
        canvas.translate(paddingLeft.toFloat(), paddingTop - top)
        // The clip is in layout coordinates, since it follows the translate. Lines from toLine on
        // stay hidden.
        canvas.clipRect(0f, top, layout.width.toFloat(), layout.getLineTop(toLine).toFloat())
        layout.draw(canvas)
        canvas.restore()
    }
}
