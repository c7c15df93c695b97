package com.qualaro.reader.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.databinding.ReaderBaseActivityBinding
import com.qualaro.booktok.utils.LanguageUtils
import com.qualaro.booktok.utils.SpUtil

/**
 * A reader screen: its content is inflated into the FrameLayout of reader_base_activity, then
 * onActivityCreated runs.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mBaseBinding: ReaderBaseActivityBinding
    lateinit var mBinding: VB

    abstract fun getViewModel(): VM

    /**
     * Called once mBaseBinding is set, so the content can be inflated into mBaseBinding.root.
     */
    abstract fun getBinding(): VB

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding = ReaderBaseActivityBinding.inflate(layoutInflater)
        setContentView(mBaseBinding.root)
        mBinding = getBinding()
        onActivityCreated(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        // Same language as the rest of the app.
        val language = SpUtil.getInstance(MyApp.appContext).getString(SpUtil.LANGUAGE)
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, language))
    }
}
