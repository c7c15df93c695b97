/*
 * Shows a small popup menu with a book-detail item and a bookmark item, and reports taps to an
 * OnItemClickListener. The constructor stores its arguments and inflates the layout at once, so
 * the view and its labels exist before show is called. Each call to show builds a new
 * CustomPopWindow and places it at the anchor's top-right, offset by the given y. Each item tap
 * dismisses the popup before calling the listener.
 */
package com.qualaro.reader.ui.read

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.PopupWindow
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.PopupWindowReadbookMoreBinding
import com.qualaro.booktok.widgets.CustomPopWindow

class MorePopupWindow(
    context: Context?,
    anchor: View?,
    isAddBookMark: Boolean,
    listener: OnItemClickListener
) {
    private lateinit var binding: PopupWindowReadbookMoreBinding
    private var customPopWindow: CustomPopWindow? = null
    private var context: Context? = null
    private var anchor: View? = null
    private var isAddBookMark = false
    private var listener: OnItemClickListener

    init {
        this.context = context
        this.anchor = anchor
        this.isAddBookMark = isAddBookMark
        this.listener = listener
        initData()
    }

    private fun initData() {
        // The context must be non-null here, or the !! throws during construction.
        val inflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopupWindowReadbookMoreBinding.inflate(inflater)

        // When isAddBookMark is true, the item uses the cancel-mark string, otherwise the add-mark
        // string; in both cases the listener gets the same onBookMarkClick callback.
        val bookMarkLabel = if(isAddBookMark) context!!.getString(R.string.read_book_cancel_mark) else context!!.getString(
            R.string.read_book_add_mark)
        binding.tvBookMark.text = bookMarkLabel
        binding.tvBookDetail.setOnClickListener {
            dismiss()
            listener.onBookDetailClick()
        }
        binding.tvBookMark.setOnClickListener {
            dismiss()
            listener.onBookMarkClick()
        }
    }

    fun show(y: Int) {
        val builder = CustomPopWindow.PopupWindowBuilder(context)
        customPopWindow = builder.setView(binding.root) //显示的布局，还可以通过设置一个View
            .size(WRAP_CONTENT, WRAP_CONTENT)
            .enableOutsideTouchableDissmiss(true)
            .setOutsideTouchable(false)
            .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) // 控制亮度
            .setOnDissmissListener(PopupWindow.OnDismissListener { })
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .create()
            .showAtLocation(anchor, Gravity.TOP or Gravity.RIGHT, 0, y)
    }

    fun dismiss() {
        // The null and isShowing checks make a call before show, or a second call, do nothing.
        if (customPopWindow != null && customPopWindow!!.isShowing) {
            customPopWindow!!.dissmiss()
        }
    }

    interface OnItemClickListener {
        /**
         * 书本详情
         */
        fun onBookDetailClick()

        /**
         * 添加或取消书签
         */
        fun onBookMarkClick()

    }
}
