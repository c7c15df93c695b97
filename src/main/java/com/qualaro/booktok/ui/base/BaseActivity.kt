/*
 * Base for screens: onCreate hides the title bar, registers a back-press callback and an
 * activity-result launcher, then calls the subclass's initViewModel. Subclasses launch activities
 * through startActForResult and receive results in onActResultCallBack. ViewModels come from this
 * activity's store or from the application-wide store held by MyApp, each provider built on first
 * use and then cached. Before any of this, attachBaseContext wraps the context with the saved
 * "language" value.
 */
package com.qualaro.booktok.ui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.utils.LanguageUtils
import com.qualaro.booktok.utils.SpUtil

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var _getContent: ActivityResultLauncher<Intent>
    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before a content view is set, so subclasses should set
        // their layout after calling super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        registerBackPressedListener()
        // Launchers must be registered before the activity is started, so this runs in onCreate
        // and before initViewModel.
        registerActivityForResult()
        initViewModel()
    }

    // 注册 ActivityResultLauncher，用于启动和接收 Activity 结果
    private fun registerActivityForResult() {
        _getContent = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {activityResult ->
            onActResultCallBack(activityResult)
        }
    }

    // 启动指定 Activity，并等待其返回结果
    protected fun <T: AppCompatActivity> startActForResult(clazz: Class<T>) {
        val intent = Intent(this, clazz)
        // Throws if called before onCreate, because the lateinit launcher is still unset.
        _getContent.launch(intent)
    }

    protected open fun onActResultCallBack (result: ActivityResult) {
    }

    private fun registerBackPressedListener() {
        // The enabled flag is read once here; with the default true, each back press reaches
        // handleBackPressedEvent, which finishes the activity.
        onBackPressedDispatcher.addCallback(this, object  : OnBackPressedCallback(backPressedEnable()) {
            override fun handleOnBackPressed() {
                handleBackPressedEvent()
            }
        })
    }

    //设置是否需要拦截返回键
    protected open fun backPressedEnable(): Boolean {
        return true
    }

    //处理返回键事件
    protected open fun handleBackPressedEvent () {finish()}

    //初始化viewModel
    protected abstract fun initViewModel()

     protected fun <T: ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        // Repeated calls with the same class return one instance until this activity's
        // ViewModelStore is cleared.
        return mActivityProvider?.get(modelClass) ?: ViewModelProvider(this).also {
            mActivityProvider = it
        }[modelClass]
    }

    //比activity的scope还要大的一个channel，两个不同的 Activity 之间存在共享 ViewModel 的需求("事件总线")
    //使用Application的ViewModelStore作为VMStoreOwner

    protected fun <T: ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        // MyApp acts as the ViewModelStoreOwner, so instances outlive any single screen and are
        // shared by activities and fragments requesting the same class.
        return mApplicationProvider?.get(modelClass) ?: ViewModelProvider(
            MyApp.appContext as MyApp,
            getAppFactory(this)
        ).also {
            mApplicationProvider = it
        }[modelClass]
    }

    private fun getAppFactory(activity: Activity): ViewModelProvider.AndroidViewModelFactory {
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private fun checkApplication(activity: Activity): Application {
        // application is null before attachment, so this fails early instead of handing null to
        // the factory.
        return activity.application ?: throw IllegalStateException(
            "Your activity/fragment is not yet attached to " + "Application. You can't request ViewModel before onCreate call."
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so MyApp.appContext must already be set.
        val spUtil = SpUtil.getInstance(MyApp.appContext)
        val language = spUtil.getString("language")
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, language))
    }
}
