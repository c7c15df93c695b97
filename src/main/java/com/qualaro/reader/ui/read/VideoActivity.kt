/*
 * Shows a rewarded ad full screen and reports back whether the user earned the reward. On create
 * it reuses the ad held by AdHelper if it is already loaded; otherwise it loads one and shows it
 * when it arrives. Both paths share adCallback. That callback sets isRewarded when the reward is
 * earned. On close it returns RESULT_OK only in that case, then finishes without animation. Load
 * or show failures simply finish, leaving the result unset.
 */
package com.qualaro.reader.ui.read

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.luck.picture.lib.tools.ToastUtils
import com.qualaro.booktok.databinding.ReaderVideoActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.UMUtils

class VideoActivity : CommonActivity<ReaderVideoActivityBinding>() {

    /**
     * Set only by onUserEarnedReward and read on close, so closing before the reward leaves the
     * caller with RESULT_CANCELED.
     */
    var isRewarded = false
    override fun getBinding(): ReaderVideoActivityBinding {
        return ReaderVideoActivityBinding.inflate(
            layoutInflater,
            mBaseBinding.root,
            true
        )
    }

    override fun initViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataAndEvent()
    }

    // Show the preloaded ad if ready, otherwise load one first
    private fun initDataAndEvent() {
        // A shared ad that exists but is not yet loaded falls through to a fresh load, as does a
        // null one.
        AdHelper.rewardedAd?.let {
            if (it.isLoaded) {
                it.show(this@VideoActivity, adCallback)
            } else {
                loadRewardAdView()
            }
        } ?: loadRewardAdView()
    }

    val adCallback = object : RewardedAdCallback() {
        override fun onRewardedAdOpened() {
            UMUtils.onEvent("Um_Event_AdExposure")
            LogUtil.loge("onAdLoaded onRewardedAdOpened")
        }

        override fun onRewardedAdClosed() {
            LogUtil.loge("onAdLoaded onRewardedAdClosed")
            if (isRewarded) {
                setResult(Activity.RESULT_OK)
            }
            finish()
            // Zero enter and exit animations make the return to the previous screen look instant.
            overridePendingTransition(0, 0)
        }

        override fun onUserEarnedReward(reward: RewardItem) {
            LogUtil.loge("onAdLoaded OnUserEarnedRewardListener")
            isRewarded = true
        }

        override fun onRewardedAdFailedToShow(adError: AdError) {
            LogUtil.loge("onAdLoaded onRewardedAdFailedToShow")
            finish()
        }

    }

    private fun loadRewardAdView() {
        AdHelper.loadRewardAd(object : RewardedAdLoadCallback() {
            // A load failure shows a toast and finishes with no result set.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                LogUtil.loge("onAdLoaded faild")
                ToastUtils.s(this@VideoActivity, "load faild")
                finish()
            }

            override fun onAdLoaded(ad: RewardedAd) {
                LogUtil.loge("onAdLoaded onAdLoaded")
                ad.show(this@VideoActivity, adCallback)
            }

        })
    }

    override fun finish() {
        super.finish()
        AdHelper.rewardedAd
    }
}
