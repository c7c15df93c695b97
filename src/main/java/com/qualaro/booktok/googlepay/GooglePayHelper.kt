/*
 * Wraps one shared Google Play BillingClient that a shop screen uses to buy a product. init builds
 * and connects the client, querySkuDetails looks up one product and launches checkout, and the
 * purchase listener hands each completed purchase to the view model for server verification.
 * Results and failures reach the caller only through PayResultListener, either as Play response
 * codes or as the setup values 200, 400 and 500. The client, context, view model, listener, order
 * number and last purchase are mutable state shared by all methods, so init must run before any
 * query or pay call. As a lifecycle observer, the object rechecks in-app purchases on ON_CREATE
 * and tears the client down on ON_DESTROY.
 */
package com.qualaro.booktok.googlepay

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.qualaro.booktok.ui.mine.ShopListViewModel
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.userInfo
import org.json.JSONObject

/**
 * Being an object, all of this state is process-wide, so a second init replaces the context, view
 * model and listener for every caller.
 */
object GooglePayHelper: LifecycleObserver {
    var TAG = "GooglePayHelper"

    /**
     * Null until init and again after ON_DESTROY. Calls made through ?. then do nothing, while pay
     * and queryPurchases use !! and throw.
     */
    private var billingClient: BillingClient? = null

    private var context: Context? = null

    private var shopListViewModel: ShopListViewModel? = null

    /**
     * An OK code with a non-null list sends each purchase to handlePurchase, and the other listed
     * codes go to payResultListener with a message.
     */
    private var purchasesUpdateListener =object : PurchasesUpdatedListener {

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?
        ) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    LogUtil.loge("${TAG}支付成功")
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                payResultListener?.onResult(BillingClient.BillingResponseCode.USER_CANCELED,"用户按下或取消对话框")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                // After telling the caller, rechecks owned in-app purchases so that an earlier one
                // still held is consumed or sent for verification.
                payResultListener?.onResult(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,"购买失败，因为该物品已被拥有")
                queryPurchases()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED){
                payResultListener?.onResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED,"由于不拥有商品，无法消费")
            }else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE){
                payResultListener?.onResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,"无法购买所请求的产品")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                payResultListener?.onResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,"Play商店服务目前未连接-可能是暂时状态")
            } else {
                // Any code not matched here, including OK with a null purchase list, produces no
                // callback.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        payResultListener?.onResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,"所请求的类型不支持Billing API版本")
                    }
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                        payResultListener?.onResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR,"提供给API的参数无效")
                    }
                    BillingClient.BillingResponseCode.ERROR -> {
                        payResultListener?.onResult(BillingClient.BillingResponseCode.ERROR,"API操作期间发生致命错误")
                    }
                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                        payResultListener?.onResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,"当前设备上的Play商店不支持请求的功能")
                    }
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        payResultListener?.onResult(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,"网络连接已断开")
                    }
                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                        payResultListener?.onResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT,"Google Play回应前，要求已达到最大超时时间")
                    }
                }
            }
        }

    }

    /**
     * The last purchase seen in PURCHASED state, set by handlePurchase and queryPurchases and
     * cleared on ON_DESTROY.
     */
    private var purchase: Purchase? = null

    fun getPurChase(): Purchase? {
        return purchase
    }

    private var payResultListener: PayResultListener?= null

    private var orderId = ""

    fun getOrderId(): String {
        return orderId
    }

    /**
     * 获取相关商品列表
     * @param [sku] Google商品ID
     * @param [type] 商品类型，"1"为一次性商品，其余为订阅
     * @param [orderNumber] 订单号
     */
    fun querySkuDetails(sku: String, type: String, orderNumber: String) {
        LogUtil.loge("${TAG}querySkuDetails")
        // Stored before the async lookup so that pay and later verification, which run in
        // callbacks, see this order.
        orderId = orderNumber

        val skuList = arrayListOf<String>()

        skuList.add(sku)
        val params = SkuDetailsParams.newBuilder()

        // For example, "1" gives INAPP, while any other string, such as "2" or an empty one, gives
        // SUBS.
        val skuType = if (type == "1"){
            BillingClient.SkuType.INAPP
        } else {
            BillingClient.SkuType.SUBS
        }
        params.setSkusList(skuList).setType(skuType)
        billingClient?.querySkuDetailsAsync(params.build(),object : SkuDetailsResponseListener{
            override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                    if (skuDetailsList != null) {
                        for(skuDetails in skuDetailsList){
                            // Only the first entry whose sku equals the requested id is bought. An
                            // OK reply with a null list or no match ends without any callback.
                            if(skuDetails.sku == sku){
                                pay(skuDetails)
                                break
                            }
                        }
                    }
                }else{
                    payResultListener?.onResult(billingResult.responseCode,"")
                }

            }

        })

    }

    /**
     * 调起GooglePlay支付窗口
     */
    fun pay(skuDetails: SkuDetails){
        LogUtil.loge("${TAG}拉起支付")
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedProfileId(orderId)
            .setObfuscatedAccountId("${userInfo.getString("memberId", "")}" )
            .build()

        // Throws if init was not called, if ON_DESTROY has already run, or if the stored context
        // is not an Activity. The outcome arrives later in purchasesUpdateListener.
        billingClient!!.launchBillingFlow(context as Activity, billingFlowParams)
    }

    /**
     * 用于支付成功后的验证操作
     */
    fun handlePurchase(purChase: Purchase) {
        // Purchases in PENDING or any other state are ignored here and reach verification only
        // through a later queryPurchases pass.
        if (purChase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            purchase = purChase
            LogUtil.loge("${TAG}handlePurchase")
            val transactionJSON = JSONObject(purChase.originalJson)
            // JSONObject.get throws if the raw purchase JSON has no productId key.
            val productId = transactionJSON.get("productId").toString()

            // If no view model is set, nothing is uploaded.
            shopListViewModel?.upLoadServeVerify(orderId,productId,purChase.orderId,purChase.packageName,purChase.purchaseToken)
        }
    }

    /**
     * 消耗商品
     */
    fun consume(purchase: Purchase) {
        LogUtil.loge("${TAG}消费")
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Runs asynchronously. On success it uploads the same five values as handlePurchase;
        // otherwise it reports only the code, with an empty message.
        billingClient?.consumeAsync(consumeParams){ billingResult, outToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtil.loge("${TAG}消费成功")

                val transactionJSON = JSONObject(purchase.originalJson)
                val productId = transactionJSON.get("productId").toString()

                shopListViewModel?.upLoadServeVerify(orderId,productId,purchase.orderId,purchase.packageName,purchase.purchaseToken)
            } else {
                payResultListener?.onResult(billingResult.responseCode,"")
            }
        }
    }

    /**
     * Must run before any other call. It replaces all shared state and starts a new connection,
     * whose outcome goes to the new listener.
     */
    fun init(
        context: Context,
        viewModel: ShopListViewModel,
        payResultListener: PayResultListener
    ) {
        this.context = context
        shopListViewModel = viewModel
        this.payResultListener = payResultListener
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdateListener)
            .enablePendingPurchases()
            .build()
        startGooglePlayConnect()
    }

    /**
     * 连接GooglePlay
     */
    fun startGooglePlayConnect() {

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Reports 200 when setup returns OK and 400 for any other setup code, with no
                // retry.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    payResultListener?.onResult(200,"初始化成功")
                } else {
                    payResultListener?.onResult(400,"初始化失败")
                }
            }
            override fun onBillingServiceDisconnected() {
                // A later disconnect is reported as 500 and is not reconnected here, so
                // startGooglePlayConnect must be called again.
                payResultListener?.onResult(500,"初始化失败")
            }
        })

    }


    /**
     * 主动查询上次购买列表，用于处理未消耗的交易
     */
    fun queryPurchases(){
        // Only in-app purchases are checked. Throws if the client is null, for example when
        // ON_CREATE fires before init.
        billingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult,purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                for (purchase in purchaseList) {
                    // Acknowledged purchases are consumed, and consume also uploads them.
                    // Unacknowledged PURCHASED ones are uploaded directly with the current order
                    // number, and any other state is skipped.
                    if (purchase.isAcknowledged){
                        consume(purchase)
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        this.purchase = purchase
                        val transactionJSON = JSONObject(purchase.originalJson)
                        val productId = transactionJSON.get("productId").toString()
                        shopListViewModel?.upLoadServeVerify(orderId,productId,purchase.orderId,purchase.packageName,purchase.purchaseToken)
                    }
                }
            }
        }

    }
    /**
     * Runs when the observed owner is created, so init must already have built the client.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun activityCreate(){
        LogUtil.loge("${TAG}activityCreate")

        queryPurchases()


    }
    /**
     * Keeps the context, view model, listener and order number, so pay and queryPurchases need a
     * fresh init afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun activityDestory(){
        LogUtil.loge("${TAG}activityDestory")
        billingClient?.endConnection()
        billingClient =null
        purchase = null
    }

    /**
     * A single callback for setup status, checkout failures and consume failures. The code is
     * either a Play response code or one of 200, 400 and 500.
     */
    interface PayResultListener {
        /**
         * @param [code] 响应码
         * @param [msg] 文本信息
         */
        fun onResult(code: Int,msg: String)
    }

}
