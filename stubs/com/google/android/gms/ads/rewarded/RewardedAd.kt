// Stand-in for Google Mobile Ads' rewarded ad: loads report "No fill" unless MobileAds.setTestFill(true);
// a filled ad's show() calls opened, then the reward, then closed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

class RewardItem(val type: String, val amount: Int)

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

abstract class RewardedAdCallback {
    open fun onRewardedAdOpened() {}
    open fun onRewardedAdClosed() {}
    abstract fun onUserEarnedReward(reward: RewardItem)
    open fun onRewardedAdFailedToShow(error: AdError) {}
}

class RewardedAd private constructor() : FullScreenAd() {
    /** True until the ad has been shown once. */
    val isLoaded get() = !shown

    fun show(activity: Activity, callback: RewardedAdCallback) {
        if (shown) { callback.onRewardedAdFailedToShow(AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")); return }
        shown = true
        callback.onRewardedAdOpened()
        callback.onUserEarnedReward(RewardItem("reward", 1))
        callback.onRewardedAdClosed()
    }

    companion object {
        @JvmStatic fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            MobileAds.load(callback) { RewardedAd() }
    }
}
