// Stand-in for Google Mobile Ads' native ad types: an empty ad object and plain FrameLayout views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAd internal constructor() {
    fun interface OnNativeAdLoadedListener { fun onNativeAdLoaded(ad: NativeAd) }
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
