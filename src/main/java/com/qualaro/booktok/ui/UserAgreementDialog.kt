/*
 * Shows an agreement dialog that cannot be cancelled, whose message links two phrases to web
 * pages, and records acceptance in preferences. show() builds and displays the window, then fills
 * in the title and the linked text. Accepting writes a preference value and closes the dialog,
 * while declining calls exitApp. Each MyClickableSpan opens WebViewActivity according to its type.
 */
package com.qualaro.booktok.ui

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.DialogUserAgreementBinding
import com.qualaro.booktok.exitApp
import com.qualaro.booktok.utils.getMobileParameters

/**
 * 用户协议弹窗
 */
class UserAgreementDialog(private val context: Activity) {
    /**
     * Null until show() runs, so calling dismiss() before then does nothing.
     */
    private var alertDialog: AlertDialog? = null
    val bind = DialogUserAgreementBinding.inflate(context.layoutInflater)
    fun show() {
        alertDialog = AlertDialog.Builder(context).create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The content view is set after show(), because AlertDialog installs its own layout
            // when it is first shown and would replace any content set earlier.
            show()
            window!!.apply {
                setContentView(bind.root)
                val param = attributes
                // Dims the activity behind to half strength; the FLAG_DIM_BEHIND flag added below
                // is what makes dimAmount take effect.
                param.dimAmount = 0.5f
                attributes = param
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        bind.dialogTitleTxt.text =
            WebViewActivity.trimPrefixAndSuffix(bind.dialogTitleTxt.text.toString())
        val tipsText = context.getString(R.string.dialog_tips_user_agreement)
        val privacyTerm = context.getString(R.string.PRIVACY_TERM)
        val termsService = context.getString(R.string.terms_service)
        // Both phrases must occur in tipsText, because a missing one gives -1 and setSpan rejects
        // the negative range. Only the first occurrence of each phrase is linked.
        val startIndex1 = tipsText.indexOf(privacyTerm)
        val startIndex2 = tipsText.indexOf(termsService)
        val spannableString = SpannableStringBuilder(tipsText)
        spannableString.setSpan(MyClickableSpan(1), startIndex1, startIndex1 + privacyTerm.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            MyClickableSpan(2),
            startIndex2,
            startIndex2 + termsService.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bind.dialogMsgTxt.apply {
            text = spannableString
            // LinkMovementMethod lets taps reach the spans, and the transparent highlight hides
            // the press colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        bind.dialogBtn2.setOnClickListener {
            // Only the accept button writes this key.
            getMobileParameters().edit { putString("is_show_user_agreement_dialog", "134") }
            dismiss()
        }
        bind.dialogBtn1.setOnClickListener {
            exitApp()
        }
    }

    fun dismiss() {
        alertDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    inner class MyClickableSpan(var type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A type other than 1 or 2 does nothing when tapped.
            when (type) {
                1 -> {
                    WebViewActivity.startAct(
                        context,
                        "https://www.booktok.example/privacy",
                        WebViewActivity.trimPrefixAndSuffix(context.getString(R.string.PRIVACY_TERM))
                    )
                }

                2 -> {
                    WebViewActivity.startAct(
                        context,
                        "https://www.booktok.example/agree",
                        WebViewActivity.trimPrefixAndSuffix(context.getString(R.string.terms_service))
                    )
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link colour and underline first, and the lines after it
            // override these with yellow, bold and no underline.
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.common_yellow_color)
            ds.typeface = Typeface.DEFAULT_BOLD
            ds.isUnderlineText = false
        }
    }
}
