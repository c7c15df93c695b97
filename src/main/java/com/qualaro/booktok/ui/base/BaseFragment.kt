/*
 * Base for fragments whose view is a ViewBinding produced by the subclass's getBinding. onAttach
 * captures the host activity, and onCreate uses it to register a back-press callback on the host's
 * dispatcher. onCreate also registers an activity-result launcher, then calls initViewModel.
 * ViewModels can be drawn from three stores: this fragment, the host activity, or the
 * application-wide store held by MyApp. Each provider is created on first request and cached for
 * later calls.
 */
package com.qualaro.booktok.ui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.qualaro.booktok.MyApp

abstract class BaseFragment<V: ViewBinding> : Fragment() {

    /**
     * Set in onCreateView; reading mBinding before then throws because the lateinit is unset.
     */
    private lateinit var _Binding: V
    val mBinding: V
    get() = _Binding

    private lateinit var _activity: AppCompatActivity
    val mActivity: AppCompatActivity
    get() = _activity

    private lateinit var _getContent: ActivityResultLauncher<Intent>
    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not an AppCompatActivity makes this cast throw ClassCastException.
        _activity = context as AppCompatActivity
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackPressedListener()
        registerActivityForResult()
        initViewModel()
    }

    // 注册 ActivityResultLauncher，用于启动和接收 Activity 结果
    private fun registerActivityForResult() {
        _getContent = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {activityResult ->
            onActivityResultCallBack(activityResult)
        }
    }

    // 启动指定 Activity，并等待其返回结果
    protected fun <T: AppCompatActivity> startActivityForResult(clazz: Class<T>) {
        val intent = Intent(mActivity, clazz)
        _getContent.launch(intent)
    }

    protected open fun onActivityResultCallBack (result: ActivityResult) {
    }

    // 注册返回键监听器，用于处理返回事件
    private fun registerBackPressedListener() {
        // With this fragment as lifecycle owner, the callback only acts while the fragment is
        // started and is removed when it is destroyed. Its enabled flag is read once, here.
        mActivity.onBackPressedDispatcher.addCallback(this, object  : OnBackPressedCallback(backPressedEnable()) {
            override fun handleOnBackPressed() {
                handleBackPressedEvent()
            }
        })
    }

    protected open fun backPressedEnable(): Boolean {
        // Disabled by default, so back presses pass on to the activity. A subclass returning true
        // should also override handleBackPressedEvent, because the default does nothing and would
        // swallow the press.
        return false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // The container is handed to the subclass to inflate against; the binding's root becomes
       // this fragment's view.
       this._Binding = getBinding(container)
        return mBinding.root
    }

    abstract fun getBinding(container: ViewGroup?): V

    protected open fun handleBackPressedEvent() {
        // 根据需求可复写
    }
    //初始化viewModel
    protected abstract fun initViewModel()

    protected fun <T: ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        // Uses this fragment's own ViewModelStore, so these instances are cleared when the
        // fragment is finally destroyed.
        return mFragmentProvider?.get(modelClass) ?: ViewModelProvider(this).also {
            mFragmentProvider = it
        }[modelClass]
    }

    protected fun <T: ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        // Uses the host's store, so the host activity and sibling fragments asking for the same
        // class get one shared instance.
        return mActivityProvider?.get(modelClass) ?: ViewModelProvider(mActivity).also {
            mActivityProvider = it
        }[modelClass]
    }

    //比activity的scope还要大的一个channel，两个不同的 Activity 之间存在共享 ViewModel 的需求("事件总线")

    protected fun <T: ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        // Uses the same MyApp store as BaseActivity, so an activity asking for the same class
        // receives this very instance.
        return mApplicationProvider?.get(modelClass) ?: ViewModelProvider(
            MyApp.appContext as MyApp,
            getAppFactory(mActivity)
        ).also {
            mApplicationProvider = it
        }[modelClass]
    }

    private fun getAppFactory(activity: Activity): ViewModelProvider.AndroidViewModelFactory {
        // Throws if this fragment is detached; its result is discarded, and the application is
        // taken from mActivity instead.
        checkActivity(this)
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private fun checkApplication(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException(
            "Your activity/fragment is not yet attached to " + "Application. You can't request ViewModel before onCreate call."
        )
    }

    private fun checkActivity(fragment: Fragment): FragmentActivity {
        return fragment.activity ?: throw IllegalStateException(
            "Can't create ViewModelProvider for detached fragment"
        )
    }

}
