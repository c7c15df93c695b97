package com.qualaro.booktok.widgets.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.qualaro.booktok.databinding.GeneralDialogBinding

/**
 * 通用弹窗: DialogUtil.getInstance().builder(context), then the setters, then show(). Each
 * getInstance() gives a new dialog, so no activity is kept after it closes.
 */
class DialogUtil private constructor() {

    private lateinit var dialog: AlertDialog
    private lateinit var binding: GeneralDialogBinding
    private var listener: OnDialogClickListener? = null

    companion object {
        fun getInstance(): DialogUtil = DialogUtil()
    }

    fun builder(context: Context): DialogUtil {
        binding = GeneralDialogBinding.inflate(LayoutInflater.from(context))
        dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.dialogBtn1.setOnClickListener {
            dialog.dismiss()
            listener?.leftButtonClick("")
        }
        binding.dialogBtn2.setOnClickListener {
            dialog.dismiss()
            listener?.rightButtonClick("", "")
        }
        // The single button is used for forced updates, so it leaves the dialog open.
        binding.buttonCenter.setOnClickListener { listener?.rightButtonClick("", "") }
        return this
    }

    fun setTitle(title: String) = apply { binding.title.text = title }

    fun setMessage(message: String) = apply { binding.message.text = message }

    fun setBtnText(left: String, right: String) = apply {
        binding.dialogBtn1.text = left
        binding.dialogBtn2.text = right
    }

    /**
     * Replaces the two buttons with one centered button.
     */
    fun setBtnCenterText(text: String) = apply {
        binding.buttonCenter.text = text
        binding.linearLayout.visibility = View.GONE
        binding.linearLayout3.visibility = View.VISIBLE
    }

    fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply {
        dialog.setCanceledOnTouchOutside(cancel)
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) = apply {
        this.listener = listener
    }

    fun show() {
        // Texts that were never set take no room.
        for (tv in listOf(binding.title, binding.message, binding.message1)) {
            tv.visibility = if (tv.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }
}
