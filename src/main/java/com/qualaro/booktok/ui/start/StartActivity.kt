/*
 * Runs the app's start screen: it asks StartViewModel for the server time, saves how far the local
 * clock is from it, then asks for a version check and opens HomeActivity once CheckVersionHelper
 * reports completion. If the time request fails, it goes home at once. A shared closeStartAct flag
 * can close the screen. Its observer is added in initObserver and removed in onDestroy. The screen
 * also rewrites a stored isVip value as an Int and starts DeviceInfo. A separate interstitial
 * loader goes home whenever the ad fails or ends.
 */
package com.qualaro.booktok.ui.start

import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.info.DeviceInfo
import com.qualaro.booktok.R
import com.qualaro.booktok.SPData
import com.qualaro.booktok.databinding.StartActivityBinding
import com.qualaro.booktok.checkversion.CheckVersionHelper
import com.qualaro.booktok.getShareViewModel
import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.utils.AndroidIDUtil
import com.qualaro.booktok.utils.FormatCurrentData
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.get
import com.qualaro.booktok.utils.getResColor
import com.qualaro.booktok.utils.getUserInfo
import com.qualaro.booktok.utils.put
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.widgets.PageState

class StartActivity : CommonActivity<StartActivityBinding>() {

    /**
     * Passed to CheckVersionHelper.handleVersionStatus so the helper knows the check runs from the
     * start screen; it is fixed at true.
     */
    private val isStartPage = true

    lateinit var model: StartViewModel
    private var closeStartObserver:Observer<Boolean>? = null

    override fun getBinding(): StartActivityBinding {
        // attachToRoot is true, so the start layout is placed inside the base binding's root
        // container supplied by CommonActivity.
        return StartActivityBinding.inflate(layoutInflater, mBaseBinding.root, true)
    }

    override fun initViewModel() {
        model = getActivityScopeViewModel(StartViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        mBinding.root.setBackgroundColor(getResColor(R.color.common_yellow_color))
        initDataAndEvent()
        initObserver()
        // 修复isVip data类型错误
        try {
            // Reading isVip as an Int throws ClassCastException when it was saved as a String; the
            // catch reads the String and saves it back as an Int, so "1" becomes 1 and later Int
            // reads succeed.
            getUserInfo().get("isVip", 0)
        }catch (e: ClassCastException){
            getUserInfo().get("isVip", "0").toString().apply {
                getUserInfo().edit {
                    put("isVip", this@apply.toInt())
                }
            }
        }

        DeviceInfo.getInstance().start(this, getString(R.string.app_name), false, null)
    }

    /**
     * 监听网络请求数据
     */
    private fun initObserver() {
        model.timeResBean.observe(model.timeResBean, this, {
            onSuccess { res ->
                res?.apply {
                    val currentDate = FormatCurrentData.getTime()
                    // Local time minus server time, e.g. local 1000 and server 940 store 60; later
                    // code can add this offset to correct the local clock.
                    val timeDiff = currentDate - this.time
                    SPData.putTimeDiff(timeDiff)
                    //获取服务器时间之后检查更新
                    model.checkVersion()
                }
            }
            onFail { code, msg ->
                toast(msg)
                // A failed time request skips the version check entirely and still lets the user
                // into the app.
                toHomeAct()
            }
        })
        // Kept in a field because observeForever is not bound to this activity's lifecycle, so
        // onDestroy needs this same instance to remove it.
        closeStartObserver = object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                t?.let {
                    // Only true closes the screen; null and false are ignored.
                    if(it)
                        finish()
                }
            }
        }
        getShareViewModel().closeStartAct.observeForever(closeStartObserver!!)

        //检查版本后跳转
        model.checkVersionResBean.observe(model.checkVersionResBean, this, {
            onSuccess {
                it?.apply {
                    // Navigation is not done here; it waits for checkVersionComplete to turn true
                    // below.
                    CheckVersionHelper.handleVersionStatus(this, this@StartActivity, isStartPage)
                }
            }
            onFail { code, msg ->
                CheckVersionHelper.checkVersionComplete.value = true
            }
            //检查更新完成回调
            CheckVersionHelper.checkVersionComplete.observe(this@StartActivity, {
                if(it != null && it){
                    toHomeAct()
                }
            })
        })
    }

    private fun toHomeAct() {
       PageARouter.startActivity(this, HomeActivity::class.java)
    }

    private fun initDataAndEvent() {
        //请求服务器时间
        model.getServerTime()
        AndroidIDUtil.getAndroidID()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the forever observer so the shared view model no longer holds this destroyed
        // activity.
        closeStartObserver?.apply {
            getShareViewModel().closeStartAct.removeObserver(this)
        }
    }

    //----------------------开屏广告---------------------------
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Loads an interstitial and shows it as soon as it arrives; a load failure, a dismissal or a
     * failure to show each end in toHomeAct.
     */
    fun loadInterstitialAd(){
        val adRequest = AdRequest.Builder().build()
        val ad_id = "ca-app-pub-0000000000000000/0000000000"
        InterstitialAd.load(
            this,
            ad_id,
            adRequest,
            object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                LogUtil.loge("AdMob:InterstitialAd：${adError.message}==${adError.code}")
                mInterstitialAd = null
                toHomeAct()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                LogUtil.loge("AdMob:InterstitialAd 广告加载成功")
                mInterstitialAd = interstitialAd
                mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback(){
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        LogUtil.loge("Ad was dismissed.")
                        toHomeAct()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        LogUtil.loge("Ad failed to show.")
                        toHomeAct()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        LogUtil.loge("Ad showed fullscreen content.")
                        // The reference is cleared once the ad is on screen, since an interstitial
                        // is shown only once.
                        mInterstitialAd = null
                    }
                }
                if(mInterstitialAd != null){
                    mInterstitialAd?.show(this@StartActivity)
                }else{
                    toHomeAct()
                    LogUtil.loge("The interstitial ad wasn't ready yet.")
                }
            }
        })
    }
}
