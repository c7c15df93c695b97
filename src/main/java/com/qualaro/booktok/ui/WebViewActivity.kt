/*
 * Shows a web page whose address comes from the launching Intent, with the current language code
 * appended as an extra path segment. startAct puts the URL and title into the extras, and
 * initDataAndEvent reads them in onCreate, then configures the WebView and attaches the client and
 * the "android" script bridge. The client keeps loadFail in step with main-frame errors, so
 * onPageFinished can decide whether to show or hide the WebView. Strings sent by page script
 * through JSHook are passed to handler and logged on its thread. Back presses step through the
 * WebView's history before falling back to the base behaviour.
 */
package com.qualaro.booktok.ui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.WebviewActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.utils.LanguageUtils
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.invisible
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.utils.visible
import com.qualaro.booktok.widgets.PageState

class WebViewActivity : CommonActivity<WebviewActivityBinding>() {

    /**
     * Cleared at every page start and set only by a main-frame error, so it describes the load
     * that onPageFinished is currently reporting on.
     */
    private var loadFail: Boolean = false
    val TAG = "WebViewActivity"

    override fun initViewModel() {

    }

    /**
     * Inflated with attachToRoot true into the base layout's content frame, which is why the title
     * and the page-state view come from mBaseBinding.
     */
    override fun getBinding() =
        WebviewActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseContent, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDataAndEvent()
        initListener()

    }

    private fun initDataAndEvent() {

        intent.extras?.run {
            val url = getString("URL")
            val title = getString("TITLE")
            // Only load when a URL was passed in
            url?.run {
                var mUrl = "${url}/${LanguageUtils.getSpecialLanguage()}"
                LogUtil.loge("WEBVIEW:$mUrl")
                mBinding.wv.loadUrl(mUrl)
            }
            title?.run {
                setBaseTitleText(title)
            }
        }
        webViewSetting()
        webViewEvent()

        mBinding.wv.webViewClient = webViewClient
        // Page script reaches JSHook as window.android; only its @JavascriptInterface methods are
        // callable from the page.
        mBinding.wv.addJavascriptInterface(JSHook(), "android")
    }

    private fun webViewSetting() {
        mBinding.wv.apply {
            with(settings) {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                databaseEnabled = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = true
            }
        }
    }

    private fun webViewEvent() {
        mBinding.wv.setOnLongClickListener { v ->
            val data = (v as WebView).hitTestResult
            val type = data.type
            // Returning true consumes the long press, so the WebView's default selection or
            // context-menu handling does not run.
            return@setOnLongClickListener true
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Resetting here stops a failure on an earlier page from hiding a later page that
            // loads fine.
            loadFail = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // onPageFinished is still called after a failed load, so the flag set in
            // onReceivedError is what tells the two cases apart.
            if (loadFail) {
                mBinding.wv.invisible()

            } else {
                mBinding.wv.visible()
                mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Failed images, scripts and other subresources are ignored; only a failure of the
            // top-level document hides the page and shows the network toast.
            if (request?.isForMainFrame == true) {
                mBinding.wv.invisible()
                mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
                loadFail = true
                getString(R.string.common_bad_network).toast()
            }
        }

        // An unverified certificate is never trusted: the page load stays paused until the dialog
        // calls cancel() on this handler, which every exit path from the dialog does.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler!!
            val builder = AlertDialog.Builder(this@WebViewActivity)
            builder.setMessage("SSL certificate verification failed")
            builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which -> handler.cancel() })
            builder.setOnCancelListener { handler.cancel() }
            builder.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    // The back key arrives as a DOWN event and then an UP event, so acting only on
                    // UP calls cancel once; returning true keeps the dialog from handling the key
                    // again.
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        return true
                    }
                    return false
                }
            })
            val dialog = builder.create()
            dialog.show()
        }
    }


    inner class JSHook {

        @JavascriptInterface
        fun bookTokData(params: String) {
            val msg = Message()
            msg.obj = params
            handler.sendMessage(msg)
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, normally
     * the main thread, so handleMessage runs there.
     */
    var handler : Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val params = msg.obj as String
            LogUtil.loge(TAG + "JSToNative :" + params)
        }
    }


    override fun handleBackPressedEvent() {
        // Each back press undoes one navigation inside the page history; the activity closes
        // through the base handler only when there is no history left.
        if (mBinding.wv.canGoBack()) {
            mBinding.wv.goBack()
        } else {
            super.handleBackPressedEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.wv.destroy()
    }

    fun sendJS(params : String){
        // params is spliced into the script source unchanged, so it has to be a valid JavaScript
        // expression already, such as a JSON object or a quoted string, and the page must define
        // pushWebDate.
        mBinding.wv.loadUrl("javascript:pushWebDate($params)");
    }

    fun getUserInfo(): String? {
        return ""
    }

    private fun initListener() {

    }


    companion object {
        fun startAct(activity: Activity, url: String, title: String) {
            PageARouter.startActivity( activity,
                WebViewActivity::class.java,
                Bundle().apply {
                    putString("URL", url)
                    putString("TITLE", title)
                }
            )
        }


        /**
         * Removes every 《, 》 and double quote wherever it appears, so "《Book》" becomes "Book";
         * null or empty input gives "". The contains checks only skip calls that would change
         * nothing, and ignoreCase has no effect on these symbols.
         */
        fun trimPrefixAndSuffix(title: String?): String {
            return if (title.isNullOrEmpty()) {
                ""
            } else {
                var titleStr = title

                if (title.contains("《")) {
                    titleStr = titleStr.replace("《", "", true)
                }

                if (title.contains("》")) {
                    titleStr = titleStr.replace("》", "", true)
                }

                if (title.contains("\"")) {
                    titleStr = titleStr.replace("\"", "", true)
                }

                titleStr
            }
        }
    }

}
