/*
 * Loads and caches ads for the reader screen through one singleton: a lazily created banner,
 * native ads from two networks, a rewarded ad and an app-open ad. Most loaders store their result
 * in a field that callers read later through a property or getter, so that field stays null until
 * the load's callback has run. The overloads that take a listener pass the result to the caller
 * and store nothing. Paid events from the banner and from the stored rewarded ad are reported as
 * revenue through mOnPaidEventListener. isShowAd decides from login state, VIP status and a no-ad
 * time window whether ads appear at all.
 */
package com.qualaro.reader.ui.read

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.ads.AdError
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.MyApp.Companion.noAdTime
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.isVip
import com.qualaro.booktok.utils.DateTimeUtils.inTime
import com.qualaro.booktok.utils.LogUtil.loge
import com.qualaro.booktok.utils.UMUtils

object AdHelper {
    var nativeAd: NativeAd? = null
        private set
    private var fbNativeAd: com.facebook.ads.NativeAd? = null
    var rewardedAd: RewardedAd? = null
        private set

    //开屏广告是否加载完成
    val isLoaded = MutableLiveData<Boolean>()
    /**
     * Exposes the same object as isLoaded as read-only LiveData; it becomes true when an open ad
     * loads, becomes false when a load fails, and has no value until the first result arrives.
     */
    val showOpenAd: LiveData<Boolean>
        get() = isLoaded

    private var appOpenAd: AppOpenAd? = null
    var adView: AdView? = null
    /**
     * Builds the banner only on the first call and returns that same instance afterwards, so its
     * load request is sent once and later callers get whatever state that load reached.
     */
    fun getBannerAd(): AdView {
        if (adView == null) {
            adView = AdView(MyApp.appContext)
            adView!!.adSize = AdSize.BANNER
            adView!!.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
            adView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    loge("AdMob:bannerAd广告加载成功")
                    UMUtils.onEvent("Um_Event_AdExposure")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loge("AdMob:bannerAd：" + adError.message + "==" + adError.code)
                }
            }
            // The listener is read when the banner is first built, so reassigning
            // mOnPaidEventListener later does not affect an existing banner.
            adView!!.onPaidEventListener = mOnPaidEventListener
            adView!!.loadAd(AdRequest.Builder().build())
        }
        return adView as AdView
    }

    /**
     * Divides micro-units by one million before reporting to Adjust; for example, a valueMicros of
     * 1,250,000 is reported as 1.25 in the given currency code.
     */
    var mOnPaidEventListener: OnPaidEventListener = OnPaidEventListener { adValue ->
        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setRevenue(
            adValue.valueMicros / 1000000.0, adValue.currencyCode
        )
        Adjust.trackAdRevenue(adRevenue)
    }

    /**
     * Hands each loaded ad straight to the caller's listener, leaves nativeAd unchanged and
     * attaches no failure listener.
     */
    fun loadNativeAd(listener: OnNativeAdLoadedListener) {
        val adLoader = AdLoader.Builder(MyApp.appContext, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd(listener)
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun loadNativeAd() {
        loge("AdMob:NativeAd开始加载")
        val adLoader = AdLoader.Builder(MyApp.appContext, "YOUR_NATIVE_AD_UNIT_ID")
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    loge("AdMob:NativeAd广告加载成功onAdLoaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loge("AdMob:NativeAd：" + adError.message + "==" + adError.code)
                }
            })
            .forNativeAd(OnNativeAdLoadedListener { ad ->
                loge("AdMob:NativeAd 广告加载成功")
                // Each successful load replaces the previous value, so nativeAd holds only the
                // newest ad.
                nativeAd = ad
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun loadRewardAd(rewardedAdLoadCallback: RewardedAdLoadCallback) {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            MyApp.appContext,
            "YOUR_REWARDED_AD_UNIT_ID",
            adRequest,
            rewardedAdLoadCallback
        )
    }

    fun loadRewardAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            MyApp.appContext,
            "YOUR_REWARDED_AD_UNIT_ID",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clears the stored ad on failure, so callers see null instead of an older ad.
                    rewardedAd = null
                    loge("AdMob:rewardedAd  " + adError.message + "==" + adError.code)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    loge("AdMob:rewardedAd 广告加载成功")
                    rewardedAd = ad
                    // Revenue tracking is attached only to the ad this overload stores; ads
                    // delivered through the callback overload get no paid listener here.
                    rewardedAd!!.onPaidEventListener = mOnPaidEventListener
                }
            }
        )
    }


    fun loadOpenAd() {
        val request = AdRequest.Builder().build()
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // LiveData.setValue must be called on the main thread; observers of showOpenAd
                // receive true here.
                isLoaded.value = true
                loge("AdMob:AppOpenAd 广告加载成功")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoaded.value = false
                appOpenAd = null
                loge("AdMob:AppOpenAd  " + loadAdError.message + "==" + loadAdError.code)
            }
        }
        AppOpenAd.load(
            MyApp.appContext,
            "YOUR_APP_OPEN_AD_UNIT_ID",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * Returns null until loadOpenAd succeeds, and null again after a later load fails.
     */
    fun getAppOpenAd(): AppOpenAd? {
        return appOpenAd
    }

    fun getFBNativeAd(): com.facebook.ads.NativeAd? {
        return fbNativeAd
    }

    fun loadFBNativeAd() {
        val nativeAd = com.facebook.ads.NativeAd(MyApp.appContext, "YOUR_PLACEMENT_ID")
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()
                .withAdListener(object : com.facebook.ads.NativeAdListener {
                    override fun onMediaDownloaded(ad: com.facebook.ads.Ad?) {
                    }

                    override fun onError(ad: com.facebook.ads.Ad?, adError: AdError?) {
                        // Failures are only logged, so fbNativeAd keeps its previous value.
                        loge("fb::adError${adError?.errorCode}====${adError?.errorMessage}")
                    }

                    override fun onAdLoaded(ad: com.facebook.ads.Ad?) {
                        // The as? cast yields null when the loaded object is not a Facebook
                        // NativeAd, and in either case the earlier stored ad is replaced.
                        fbNativeAd = ad as? com.facebook.ads.NativeAd
                    }

                    override fun onAdClicked(ad: com.facebook.ads.Ad?) {
                    }

                    override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {
                    }

                }).build()
        )

    }


      /**
       * Logged-in VIP users never see ads; everyone else sees them unless the no-ad window
       * applies. For example, a logged-out user with noAdTime 0 gets false from isFreeAd, so this
       * returns true.
       */
      fun isShowAd():Boolean{
          return if (isLogged()) {
              !isVip() && !isFreeAd()
          } else {
              !isFreeAd()
          }
      }

    /**
     * A noAdTime of 0 means no window was granted, and inTime is skipped; any other value is
     * passed to inTime.
     */
    private fun isFreeAd():Boolean{
       return if (noAdTime != 0L){
             inTime(noAdTime)
        }else false
    }

}
