package com.qualaro.booktok.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.android.billingclient.api.Purchase
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.googlepay.GooglePayHelper
import com.qualaro.booktok.ui.mine.VipActivity
import com.qualaro.booktok.utils.lastToastTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipTest {

    /** A purchase as Google Play would hand it over. */
    private fun purchase(product: String) = Purchase(
        """{"orderId":"GPA.1-$product","productId":"$product","purchaseState":1,"purchaseToken":"tok-$product","packageName":"com.qualaro.booktok"}""",
        "sig"
    )

    /** Lets a second pass, beyond the app's double-click guard. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun purchaseVerifiedByServerShowsVip() {
        val home = AppRun.home()
        val mine = openMine(home)
        mine.mBinding.tvMineNoSignIn.performClick()
        phoneSignIn("13800000017")
        mine.mBinding.btnOpenVip.performClick()
        val screen = Robolectric.buildActivity(VipActivity::class.java, AppRun.nextStarted(VipActivity::class.java)).create()
        val vip = screen.get()
        // Open tapped before the products came makes no order and leaves no progress up.
        assertEquals(0, vip.mBinding.mealRecyclerView.adapter!!.itemCount)
        vip.isPayInitSuccess = true
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the double-click guard; no reply runs
        vip.mBinding.btnOpenVip.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        vip.isPayInitSuccess = false
        screen.start().postCreate(null).resume().visible()
        val meals = vip.mBinding.mealRecyclerView
        AppRun.waitUntil { meals.childCount == 3 }
        assertEquals(3, vip.mBinding.privilegeRecyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, vip.mBinding.imgMineVip.visibility)
        val text = vip.mBinding.userAggreeTxt.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(vip.mBinding.userAggreeTxt)
        assertEquals("https://www.vipreader.example/renew", AppRun.nextStarted(WebViewActivity::class.java).getStringExtra("URL"))

        // No Play Store: the client never connects, so opening VIP only reconnects.
        meals.getChildAt(1).findViewById<View>(R.id.bg_layout).performClick()
        later()
        vip.mBinding.btnOpenVip.performClick()
        AppRun.settle(300)
        assertFalse(vip.isPayInitSuccess)
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // its progress is not left up
        assertEquals("", GooglePayHelper.getOrderId())

        // A purchase for an order the server never created is refused.
        lastToastTime = 0
        GooglePayHelper.handlePurchase(purchase("vip_month"))
        AppRun.waitUntil { AppRun.lastToast() == "Purchase could not be verified" }
        assertEquals(View.GONE, vip.mBinding.imgMineVip.visibility)

        // As if Play had connected: the order is made, then Play hands over the purchase.
        vip.isPayInitSuccess = true
        later()
        vip.mBinding.btnOpenVip.performClick()
        AppRun.waitUntil { GooglePayHelper.getOrderId().isNotEmpty() }
        GooglePayHelper.handlePurchase(purchase("vip_month"))
        AppRun.waitUntil { vip.mBinding.imgMineVip.visibility == View.VISIBLE }
        assertTrue(vip.mBinding.tvMineVipDesc.text.startsWith("VIP until 20"))
        AppRun.screenshot(vip, "vip")

        // Back on Mine the header shows it too.
        vip.mBinding.titleLayout.ivBaseBack.performClick()
        home.mBinding.rvHomeBottomTab.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        openMine(home)
        AppRun.waitUntil { mine.mBinding.imgMineVip.visibility == View.VISIBLE }
        assertEquals(vip.mBinding.tvMineVipDesc.text, mine.mBinding.tvMineVipDesc.text)
    }
}
