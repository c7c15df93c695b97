package com.qualaro.reader.ui.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import com.qualaro.booktok.databinding.ReaderViewBookPageBinding

/**
 * The reader's page area: splits a chapter into pages that fit ContentTextView and turns them on
 * taps at the sides; a tap in the middle, or past the first or last page, goes to the callback.
 */
class PageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = ReaderViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    var callBack: CallBack? = null
    private var text = ""
    private var layout: Layout? = null
    // First line of each page.
    private val pages = ArrayList<Int>()
    var pageIndex = 0
        private set
    val pageCount get() = pages.size

    interface CallBack {
        fun onPageChanged()
        fun onChapterEnd(next: Boolean)
        fun onCenterClick()
    }

    /**
     * Shows the chapter at the given page; a page past the end (e.g. Int.MAX_VALUE) is the last.
     */
    fun setContent(title: String, content: String, page: Int) {
        binding.tvHeaderLeft.text = title
        text = "$title\n\n$content"
        binding.contentTextView.doOnLayout { paginate(page) }
    }

    private fun paginate(page: Int) {
        val view = binding.contentTextView
        val width = view.width - view.paddingLeft - view.paddingRight
        val height = view.height - view.paddingTop - view.paddingBottom
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, view.paint, width)
            .setLineSpacing(0f, 1.4f).build()
        pages.clear()
        var line = 0
        while (line < layout.lineCount) {
            pages.add(line)
            val top = layout.getLineTop(line)
            line++
            while (line < layout.lineCount && layout.getLineBottom(line) - top <= height) line++
        }
        this.layout = layout
        showPage(page.coerceIn(0, pages.size - 1))
    }

    fun showPage(index: Int) {
        val layout = layout ?: return
        pageIndex = index
        binding.contentTextView.setPage(layout, pages[index], pages.getOrElse(index + 1) { layout.lineCount })
        binding.tvFooterRight.text = "${index + 1}/${pages.size}"
        callBack?.onPageChanged()
    }

    /** The text shown on the current page. */
    fun pageText(): String {
        val layout = layout ?: return ""
        val end = pages.getOrElse(pageIndex + 1) { layout.lineCount }
        return text.substring(layout.getLineStart(pages[pageIndex]), layout.getLineEnd(end - 1)).trim()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            when {
                event.x < width / 3f -> if (pageIndex > 0) showPage(pageIndex - 1) else callBack?.onChapterEnd(false)
                event.x > width * 2 / 3f -> if (pageIndex < pages.size - 1) showPage(pageIndex + 1) else callBack?.onChapterEnd(true)
                else -> callBack?.onCenterClick()
            }
        }
        return true
    }
}
