/*
 * Shows bookmarks as swipeable list rows, each with a chapter name and the bookmarked content,
 * colored for night or day theme. A row's open state is stored on its Bookmark item and applied
 * again on every bind, and one slide helper is shared by all rows. The swipe reveals a delete
 * button that calls delete on the bookmark and removes the row only when that call returns more
 * than zero. Tapping a row passes its position to the Callback.
 */
package com.qualaro.reader.ui.chapter

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.CommonListAdapter
import com.qualaro.booktok.utils.toast
import com.qualaro.reader.data.db.entity.Bookmark
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.utils.ext.getCompatColor

class BookMarkAdapter(context: Context, val callBack: Callback) :
    BaseQuickAdapter<Bookmark, BaseViewHolder>(R.layout.reader_item_bookmark) {
    interface Callback {
        fun onItemClickListener(adapterPosition: Int)
    }

    /**
     * One instance serves every row this adapter binds, so its state-change and closeAll calls can
     * act across rows rather than within one.
     */
    private val mSlideHelper = CommonListAdapter.SlideHelper()

    override fun convert(holder: BaseViewHolder, item: Bookmark) {
        val slSlide = holder.getView<SlideLayout>(R.id.sl_bookmark_Slide)
        // Runs on every bind because a recycled view could still show another item's open or
        // closed state.
        slSlide.setOpen(item.isOpen, false)
        // Keeps the item's open state in sync and lets only one row stay open at a time
        slSlide.setOnStateChangeListener(object : SlideLayout.OnStateChangeListener {
            override fun onStateChanged(view: SlideLayout, isOpen: Boolean) {
                item.isOpen = isOpen
                mSlideHelper.onStateChanged(view, isOpen)
            }

            // Returning false leaves the touch to normal handling, so closing rows here is only a
            // side effect.
            override fun onInterceptTouchEvent(view: SlideLayout): Boolean {
                mSlideHelper.closeAll(view)
                return false
            }

        })

        holder.getView<AppCompatTextView>(R.id.tv_bookmark_delete).setOnClickListener {
            slSlide.close()
            // Only this row's bookmark is deleted; others in the same chapter stay.
            if (item.delete() > 0) {
                // The position is read at click time, not bind time, so rows shifted by earlier
                // removals still map to the right index.
                removeAt(holder.adapterPosition)
                context.getString(R.string.delete_bookMarks_success).toast()
            } else {
                context.getString(R.string.delete_bookMarks_fail).toast()
            }
        }

        slSlide.setOnClickListener {
            // The callback runs before the slide closes and gets the current position, which the
            // fragment uses to read the row back from the adapter.
            callBack.onItemClickListener(holder.adapterPosition)
            if (slSlide.isOpen) {
                slSlide.close()
            }
        }
        holder.setText(R.id.tv_chapter_name, item.chapterName)
        // The theme is checked on each bind, so a rebind picks up a theme change.
        if (AppConfig.isNightTheme()) {
            holder.setTextColor(
                R.id.tv_chapter_name,
                context.getCompatColor(R.color.white_100)
            )
        } else {
            holder.setTextColor(
                R.id.tv_chapter_name,
                context.getCompatColor(R.color.iv_chapter_back)
            )
        }

        holder.setText(R.id.tv_content, item.content)
        if (AppConfig.isNightTheme()) {
            holder.setTextColor(R.id.tv_content, context.getCompatColor(R.color.night_tv_chapter_hint))
        } else {
            holder.setTextColor(R.id.tv_content, context.getCompatColor(R.color.common_text_hint_color))
        }
    }
}
