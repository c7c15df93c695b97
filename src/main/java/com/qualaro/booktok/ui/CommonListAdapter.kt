/*
 * Base list adapter for CommonListBean rows that can add swipe-to-reveal delete behaviour before
 * handing each row to the subclass's convertItem. When swiping is enabled, each bound SlideLayout
 * takes its open state from its item and writes changes back to it. It also reports to a shared
 * SlideHelper, so touching one row closes every other open row. Tapping the delete view closes the
 * row and passes its position to onSlideListener.
 */
package com.qualaro.booktok.ui

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.CommonListBean

/**
 * 类注释：通用的数据列表的适配器
 */
abstract class CommonListAdapter(
    // 是否支持侧滑
    private val slideEnable: Boolean = false,
    layoutResId: Int,
    data: MutableList<CommonListBean>,
) : BaseQuickAdapter<CommonListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * One helper per adapter is shared by every bound row, so only the rows of this list close
     * together.
     */
    private val mSlideHelper = SlideHelper()

    override fun convert(holder: BaseViewHolder, item: CommonListBean) {
        if (slideEnable) {
            val slSlide= holder.getView<SlideLayout>(R.id.sl_common_Slide)
            slSlide.isEnable=slideEnable
            slSlide.setOpen(item.isOpen,false)
            slSlide.setOnStateChangeListener(object : SlideLayout.OnStateChangeListener{
                override fun onStateChanged(layout: SlideLayout, open: Boolean) {
                    item.isOpen=open
                    mSlideHelper.onStateChanged(layout, open)
                }
                override fun onInterceptTouchEvent(layout: SlideLayout): Boolean {
                    // Touching any row closes all other open rows, and returning false lets the
                    // touch still reach this row.
                    mSlideHelper.closeAll(layout)
                    return false
                }
            })

            holder.getView<AppCompatTextView>(R.id.tv_common_delete).setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    slSlide.close()
                    onSlideListener(holder.adapterPosition)
                }
            })

            slSlide.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    if (slSlide.isOpen){
                        slSlide.close()
                    }
                }
            })
        }
        // Runs for every row, whether swiping is enabled or not.
        convertItem(holder, item)
    }

    abstract fun convertItem(holder: BaseViewHolder, item: CommonListBean)

    protected open fun onSlideListener(adapterPosition: Int){}

    class SlideHelper {
        private val mSlides: MutableList<SlideLayout> = ArrayList()
        // 滑动改变时
        fun onStateChanged(layout: SlideLayout, open: Boolean) {
            if (open) { // 加入
                mSlides.add(layout)
            } else { // 移除
                mSlides.remove(layout)
            }
        }
        // 关闭所有侧滑项
        fun closeAll(layout: SlideLayout): Boolean {
            if (mSlides.size <= 0) {
                return false
            }
            var interrupt = false
            var i = 0
            // Walks the list by index because entries are removed in place, and stepping i back
            // after a removal keeps the entry that shifted into slot i from being skipped.
            // Example: with slides [A, B, C] and layout B, A is closed and removed, and i goes 0
            // to -1 to 0. B, now at 0, is kept, and C, at 1, is closed and removed, leaving [B]
            // and returning true.
            while (i < mSlides.size) {
                val slide = mSlides[i]
                if (slide != layout) {
                    interrupt = true
                    slide.close()
                    mSlides.remove(slide)
                    i--
                }
                ++i
            }
            return interrupt
        }
    }
}
