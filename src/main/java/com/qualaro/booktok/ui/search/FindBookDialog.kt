/*
 * A centered dialog that collects a book name and an author and hands them to a listener when the
 * find button is pressed. The name field is prefilled from the "bookname" argument, and both
 * fields are cleared on dismiss. setCommitListener must be called before the user can submit
 * input, because the listener is lateinit.
 */
package com.qualaro.booktok.ui.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.FindBookDialogBinding
import com.qualaro.booktok.utils.toast
import com.qualaro.reader.base.BaseDialogFragment
import kotlin.coroutines.CoroutineContext

class FindBookDialog: BaseDialogFragment() {

    lateinit var mBinding: FindBookDialogBinding

    interface CommitListener{
        fun onDataCommit(name: String, author: String)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. If there is no dialog or window yet, no styling is applied.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.download_choice_dialog_shape)
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = window.attributes.also {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.dimAmount = 0.5f
                // Assigning flags replaces all existing window flags with dim-behind alone. That
                // flag is what makes the 0.5 dimAmount take effect.
                it.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                it.gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FindBookDialogBinding.inflate(inflater, container, false).let {
        // mBinding is assigned only here, so onViewCreated and onDismiss depend on onCreateView
        // having run first.
        mBinding = it
        it.root
    }

    override val coroutineContext: CoroutineContext
        get() = super.coroutineContext

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.bookNameEdt.setText(arguments?.getString("bookname"))
        mBinding.findBtn.setOnClickListener {
            val bookName = mBinding.bookNameEdt.text.toString()
            val authorName = mBinding.authorNameEdt.text.toString()
            // Either field alone is enough: a name with an empty author still commits. Only when
            // both fields are empty does a toast appear. The dialog stays open in both cases.
            if (bookName.isNotEmpty() || authorName.isNotEmpty()){
                commitListener.onDataCommit(bookName, authorName)
            }else{
                toast(getString(R.string.find_book_input_txt))
            }
        }
        mBinding.closeImg.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both fields are emptied before the base dismissal runs.
        mBinding.bookNameEdt.setText("")
        mBinding.authorNameEdt.setText("")
        super.onDismiss(dialog)
    }

    /**
     * If the user presses find with input before setCommitListener is called, accessing this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var commitListener: CommitListener

    fun setCommitListener(listener: CommitListener){
        commitListener = listener
    }

}
