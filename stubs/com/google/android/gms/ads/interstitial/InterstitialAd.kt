// Stand-in for Google Mobile Ads' interstitial ad: loads report "No fill" unless MobileAds.setTestFill(true).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

class InterstitialAd private constructor() : FullScreenAd() {
    companion object {
        /**
         * Ignores the ad unit and request, which the real SDK loads from.
         */
        @JvmStatic fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            MobileAds.load(callback) { InterstitialAd() }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
