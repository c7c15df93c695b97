/*
 * Base for pages drawn inside CommonActivityBinding. onCreate inflates the frame and sets it as
 * content before asking the subclass for its binding, so getBinding can inflate into the frame's
 * content area. A token-expired receiver is registered in onResume and removed in onPause, so only
 * the page in front reacts. One non-cancelable progress dialog is created on first use and
 * dismissed again in onDestroy.
 */
package com.qualaro.booktok.ui.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.qualaro.booktok.R
import com.qualaro.booktok.SPData
import com.qualaro.booktok.databinding.CommonActivityBinding
import com.qualaro.booktok.databinding.GeneralProgressBinding
import com.qualaro.booktok.shareViewModel
import com.qualaro.booktok.utils.clearInfo
import com.qualaro.booktok.utils.toast

/**
 * A page inside the common frame: an optional title bar, the content and the page-state view.
 * While in front, it handles the token-expired broadcast of RequestErrorUtil: the stored member
 * is cleared, screens showing it are told, and the message shown.
 */
abstract class CommonActivity<V : ViewBinding> : BaseActivity() {

    lateinit var mBaseBinding: CommonActivityBinding
    lateinit var mBinding: V
    private var progress: Dialog? = null

    /**
     * Runs on the main thread through LocalBroadcastManager. The intent's message extra, when
     * present, replaces the default text.
     */
    private val tokenExpireReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            clearInfo()
            SPData.setVipStatusDefault()
            shareViewModel.isLoginSucceed(false)
            toast(intent.getStringExtra("message") ?: getString(R.string.login_token_expire))
        }
    }

    abstract fun getBinding(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding = CommonActivityBinding.inflate(layoutInflater)
        setContentView(mBaseBinding.root)
        // The back arrow goes through the dispatcher, so callbacks a subclass registers there
        // still take part.
        mBaseBinding.ilBaseTitle.ivBaseBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Must come after setContentView, because subclasses inflate into mBaseBinding, which is
        // only set above.
        mBinding = getBinding()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(tokenExpireReceiver, IntentFilter("$packageName.tokenExpire"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenExpireReceiver)
    }

    /** Shows the title bar with this text. */
    fun setBaseTitleText(title: String) {
        mBaseBinding.ilBaseTitle.root.visibility = View.VISIBLE
        mBaseBinding.ilBaseTitle.tvBaseTitle.text = title
    }

    fun showProgress() {
        // Built once and reused by later calls. Back cannot cancel it, so dismissProgress is the
        // only way to close it.
        if (progress == null) {
            progress = Dialog(this).apply {
                setContentView(GeneralProgressBinding.inflate(layoutInflater).root)
                setCancelable(false)
            }
        }
        progress?.show()
    }

    fun dismissProgress() {
        progress?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super so that a dialog still showing does not leak the destroyed
        // activity's window.
        dismissProgress()
        super.onDestroy()
    }
}
