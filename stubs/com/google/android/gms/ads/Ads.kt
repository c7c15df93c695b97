// Stand-in for Google Mobile Ads: no network, every load reports "No fill" (code 3) unless a test
// turns on MobileAds.setTestFill(true); only the calls the app makes.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    internal var testFill = false

    /** Test-only: when true, every ad load succeeds and the delivered ad can be shown. */
    @JvmStatic fun setTestFill(fill: Boolean) { testFill = fill }

    /**
     * Empty in this stub; the real MobileAds.initialize starts the SDK's initialization.
     */
    @JvmStatic fun initialize(context: Context) {}

    /** Runs a load result on the main thread: at once when already there, else posted. */
    internal fun deliver(block: () -> Unit) {
        // On the main thread the load result arrives inside the load call, before it returns; the
        // real SDK reports a load result later, once its request completes.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    internal fun noFill() = LoadAdError(3, "No fill", "com.google.android.gms.ads")

    internal fun <T> load(callback: AdLoadCallback<T>, make: () -> T) =
        deliver { if (testFill) callback.onAdLoaded(make()) else callback.onAdFailedToLoad(noFill()) }
}

class AdRequest private constructor() {
    class Builder { fun build() = AdRequest() }
}

class AdSize(val width: Int, val height: Int) {
    companion object { @JvmField val BANNER = AdSize(320, 50) }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

class AdValue(val valueMicros: Long, val currencyCode: String)

fun interface OnPaidEventListener { fun onPaidEvent(value: AdValue) }

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

/** Base of the full-screen ads: show() reports shown then dismissed, and fails when shown twice. */
abstract class FullScreenAd internal constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    internal var shown = false

    fun show(activity: android.app.Activity) {
        val cb = fullScreenContentCallback
        if (shown) { cb?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")); return }
        shown = true
        cb?.onAdShowedFullScreenContent()
        cb?.onAdDismissedFullScreenContent()
    }
}

open class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var onPaidEventListener: OnPaidEventListener? = null

    fun loadAd(request: AdRequest) = MobileAds.deliver {
        if (MobileAds.testFill) adListener?.onAdLoaded() else adListener?.onAdFailedToLoad(MobileAds.noFill())
    }
}

class AdLoader private constructor(private val native: NativeAd.OnNativeAdLoadedListener?, private val listener: AdListener?) {
    fun loadAd(request: AdRequest) = MobileAds.deliver {
        if (MobileAds.testFill) { native?.onNativeAdLoaded(NativeAd()); listener?.onAdLoaded() }
        else listener?.onAdFailedToLoad(MobileAds.noFill())
    }

    class Builder(context: Context, adUnitId: String) {
        private var native: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null
        fun forNativeAd(l: NativeAd.OnNativeAdLoadedListener) = apply { native = l }
        fun withAdListener(l: AdListener) = apply { listener = l }
        fun build() = AdLoader(native, listener)
    }
}
