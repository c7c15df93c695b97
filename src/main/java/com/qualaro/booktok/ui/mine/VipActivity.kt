/*
 * Runs the VIP purchase screen: it loads subscription plans, shows them in a selectable
 * three-column grid, and buys the chosen plan through Google Play billing. A button tap creates a
 * server order, and the order response passes the order number to GooglePayHelper, which starts
 * billing. The server's purchase verification comes back through upLoadServeVerifyResBean; a
 * completed purchase triggers a member-info refresh, which saves the user to SPData and redraws
 * the header. Orders can only be created after the helper reports code 200, and the shared select
 * index ties the grid highlight, the order request and the billing call together.
 */
package com.qualaro.booktok.ui.mine

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.tools.ToastUtils
import com.qualaro.booktok.R
import com.qualaro.booktok.SPData
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.isVip
import com.qualaro.booktok.data.model.ShopListResBean
import com.qualaro.booktok.databinding.VipActivityBinding
import com.qualaro.booktok.googlepay.GooglePayHelper
import com.qualaro.booktok.ui.WebViewActivity
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.ui.login.LoginViewModel
import com.qualaro.booktok.utils.FormatCurrentData
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.getUserInfo
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.widgets.PageState
import com.qualaro.booktok.widgets.commonadapter.recyclerview.CommonAdapter
import com.qualaro.booktok.widgets.commonadapter.recyclerview.base.ViewHolder
import com.qualaro.reader.utils.FastClickUtils

class VipActivity : CommonActivity<VipActivityBinding>(), View.OnClickListener {

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var shopListViewModel: ShopListViewModel

    /**
     * Passed as the first argument of every createOrder call; nothing shown here changes it from
     * 1.
     */
    var env = 1

    /**
     * iconList and nameList are parallel by index: the privilege grid iterates nameList and takes
     * iconList[position], so the two lists must stay the same length.
     */
    var iconList = listOf(R.drawable.vip_icon_book,R.drawable.vip_icon_vip,R.drawable.vip_icon_download)
    var nameList = listOf(R.string.vip_privilege1,R.string.vip_privilege3,R.string.vip_privilege4)
    /**
     * Index into the plan adapter's data for the highlighted plan. It starts at 0, so the first
     * plan is preselected, and it is not reset when the plan list is replaced.
     */
    var select: Int = 0
    val shopList = ArrayList<ShopListResBean>()
    var shopListAdapter: CommonAdapter<ShopListResBean>? = null

    //是否支持Google Play初始化成功
    var isPayInitSuccess = false
    /**
     * Set only after the server confirms a finished purchase; finish() reads it to decide the
     * activity result.
     */
    var isPurseSuccess = false
    /**
     * Holds the caller's "FORM" extra, which finish() compares against "READ_BOOK".
     */
    var form = ""

    override fun initViewModel() {
        loginViewModel = getActivityScopeViewModel(LoginViewModel::class.java)
        shopListViewModel = getActivityScopeViewModel(ShopListViewModel::class.java)
    }

    override fun getBinding(): VipActivityBinding {
        // Inflates into the base layout's flBaseRoot container, attaching immediately, so this
        // screen's views live inside the shared base frame.
        return VipActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseRoot, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        mBinding.titleLayout.tvBaseTitle.text = this.getString(R.string.openvip_title)
        init()
    }

    private fun init() {
        // When the extra is missing, toString() on null yields the text "null", so a missing extra
        // never matches "READ_BOOK".
        form = intent.extras?.getString("FORM").toString()
        // Plans replace the current list only when the result is non-empty; a null or empty result
        // keeps whatever was shown before.
        shopListViewModel.shopListResBean.observe(shopListViewModel.shopListResBean, this) {
            onComplete { dismissProgress() }
            onSuccess { shopListResBean ->
                shopListResBean?.let {
                    if (it.isNotEmpty()) {
                        shopList.clear()
                        shopList.addAll(it)
                        shopListAdapter?.setList(shopList)
                    }
                }
            }
            onFail { code, msg ->
                msg.toast()
            }
        }
        // A created order continues straight into billing; the `!!` makes a successful but null
        // response throw.
        shopListViewModel.orderResBean.observe(shopListViewModel.orderResBean, this) {
            onComplete { dismissProgress() }
            onSuccess { orderResBean ->
                LogUtil.loge(GooglePayHelper.TAG + "创建订单成功")
                googlePay(orderResBean!!.order_number)
            }
            onFail { code, msg ->
                msg.toast()
            }
        }
        // product_type 1 is an in-app purchase: consumption_state 1 means it is finished, and any
        // other state consumes the helper's current purchase again. Type 2 is a subscription that
        // counts only when payment_state is 1. Other combinations do nothing.
        shopListViewModel.upLoadServeVerifyResBean.observe(shopListViewModel.upLoadServeVerifyResBean, this) {
            onComplete { dismissProgress() }
            onSuccess { upLoadServeVerifyResBean ->
                LogUtil.loge(GooglePayHelper.TAG + "验证成功")
                upLoadServeVerifyResBean?.let {
                    if (it.product_type == 1) {
                        //内购
                        if (it.consumption_state == 1) {
                            LogUtil.loge(GooglePayHelper.TAG + "内购订单完成")
                            isPurseSuccess = true
                            updateUserInfo()
                        } else { //重新消耗
                            GooglePayHelper.consume(GooglePayHelper.getPurChase()!!)
                        }
                    } else if (it.product_type == 2) {
                        //订阅
                        if (it.payment_state == 1) {  //支付成功
                            LogUtil.loge(GooglePayHelper.TAG + "订阅订单完成")
                            isPurseSuccess = true
                            updateUserInfo()
                        }
                    }
                }
            }
            onFail { code, msg ->
                if (code != "10500") {
                    msg.toast()
                }
            }
        }

        // Handles the member-info response from updateUserInfo(): it stores the id, the token and
        // the whole bean, then updatePage() reads the values back through getUserInfo().
        loginViewModel.loginResBean.observe(loginViewModel.loginResBean, this) {
            onComplete { dismissProgress() }
            onSuccess { loginResBean ->
                LogUtil.loge(GooglePayHelper.TAG + "获取用户信息")
                loginResBean?.let {
                    //保存用户标识
                    SPData.putMemberId(loginResBean.memberId)
                    SPData.putMemberToken(loginResBean.memberToken)
                    SPData.putUserInfo(it)
                    updatePage()
                }
            }
            onFail { code, msg ->
                msg.toast()
            }
        }

        // Billing setup and the plan request both run asynchronously, so the buy button may be
        // pressed before either one completes.
        initGooglePay()
        getShopList_2()

        mBinding.titleLayout.ivBaseBack.setOnClickListener(this)
        mBinding.btnOpenVip.setOnClickListener(this)

        // Draws the header from the already stored user info before any refresh arrives.
        updatePage()

        val singTip = getString(R.string.openvip_vip_agreement)
        val term = getString(R.string.openvip_vip_agreement1)
        val policy = getString(R.string.openvip_vip_agreement2)
        // The span ranges come from where the term and policy strings appear inside the full
        // agreement text, so every translation of the agreement must contain both substrings
        // exactly.
        val termStart = singTip.indexOf(term)
        val policyStart = singTip.indexOf(policy)
        val style = SpannableStringBuilder(singTip)
        style.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.startAct(
                        this@VipActivity,
                        "https://www.vipreader.example/member",
                        getString(R.string.openvip_vip_agreement3)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.common_blue_200)
                    ds.isUnderlineText = false
                }
            },
            termStart,
            termStart + term.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.startAct(
                        this@VipActivity,
                        "https://www.vipreader.example/renew",
                        getString(R.string.openvip_vip_agreement4)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.common_blue_200)
                    ds.isUnderlineText = false
                }
            },
            policyStart,
            policyStart + policy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick
        // handlers.
        mBinding.userAggreeTxt.movementMethod = LinkMovementMethod.getInstance()
        mBinding.userAggreeTxt.text = style

        mBinding.privilegeRecyclerView.layoutManager = GridLayoutManager(this@VipActivity, 3)
        // The grid is static: it is built from string resource ids, and each cell shows the string
        // with the matching icon.
        val privilegeAdapter: CommonAdapter<Int> = object : CommonAdapter<Int>(this@VipActivity, R.layout.item_recycler_view_privilege, nameList) {
            override fun convert(
                holder: ViewHolder?,
                t: Int,
                position: Int
            ) {
                holder!!.setText(R.id.text,this@VipActivity.getString(t))
                holder.setImageResource(R.id.img,iconList[position])
            }
        }
        mBinding.privilegeRecyclerView.adapter = privilegeAdapter

        mBinding.mealRecyclerView.layoutManager = GridLayoutManager(this@VipActivity, 3)
        // The adapter is built over the same shopList instance that the plan observer refills
        // before calling setList.
        shopListAdapter = object : CommonAdapter<ShopListResBean>(this@VipActivity, R.layout.item_recycler_view_meal, shopList) {
            override fun convert(
                holder: ViewHolder?,
                shopListResBean: ShopListResBean,
                position: Int
            ) {
                holder!!.setText(R.id.cycle_txt, shopListResBean.name)
                holder.setText(R.id.price_txt, "" + shopListResBean.price)
                holder.setText(R.id.original_price_txt, "" + shopListResBean.origin_price)
                holder.setText(R.id.giving_txt, shopListResBean.handsel_des)
                val originalPriceTxt = holder.getView<AppCompatTextView>(R.id.original_price_txt)
                // The strike-through flag is ORed in, so the other paint flags are kept and
                // rebinding a recycled view only sets it again.
                originalPriceTxt.paint.flags = originalPriceTxt.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                if (select == position) {
                    holder.setBackgroundRes(R.id.bg_layout, R.drawable.bg_ff7f53_r20)
                    holder.setTextColor(R.id.cycle_txt,R.color.white)
                    holder.setTextColor(R.id.unit_txt,R.color.white)
                    holder.setTextColor(R.id.price_txt,R.color.white)
                    holder.setTextColor(R.id.giving_txt,R.color.white)
                    holder.setTextColor(R.id.original_price_txt,R.color.white_60)
                } else {
                    holder.setBackgroundRes(R.id.bg_layout, R.drawable.bg_ffedd6_r20)
                    holder.setTextColor(R.id.cycle_txt,R.color.common_text_content_color)
                    holder.setTextColor(R.id.unit_txt,R.color.common_text_content_color)
                    holder.setTextColor(R.id.price_txt,R.color.common_text_content_color)
                    holder.setTextColor(R.id.giving_txt,R.color.snackBar_bg_color)
                    holder.setTextColor(R.id.original_price_txt,R.color.common_text_content_second_color)
                }

                // Tapping a plan moves select and rebinds every cell, so the highlight moves to
                // the tapped plan and the old one reverts to the unselected style.
                holder.setOnClickListener(R.id.bg_layout,object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        select = position
                        notifyDataSetChanged()
                    }

                })
            }
        }
        mBinding.mealRecyclerView.adapter = shopListAdapter
    }

    /**
     * Shows the VIP badge and expiry line only for VIP users. The expiry date is formatted from
     * vipReachTimestamp, which falls back to 0 when it is not stored.
     */
    internal fun updatePage() {
        if (isVip()) {
            mBinding.imgMineVip.visibility = View.VISIBLE
            mBinding.tvMineVipDesc.visibility = View.VISIBLE
        } else {
            mBinding.imgMineVip.visibility = View.GONE
            mBinding.tvMineVipDesc.visibility = View.GONE
        }
        mBinding.tvMineNoSignIn.text = getUserInfo().getString("nickName","") as String
        mBinding.tvMineVipDesc.text = String.format(
            getString(R.string.mine_vip_expiration_time), FormatCurrentData.dateFormat(getUserInfo().getLong("vipReachTimestamp",0),"yyyy-MM-dd")
        )
    }

    /**
     * The result does not come back here; it arrives through the loginResBean observer in init(),
     * which saves the user and calls updatePage().
     */
    internal fun updateUserInfo() {
        loginViewModel.memberInfo(SPData.getMemberId())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_base_back -> {
                finish()
            }
            // Does nothing when the user is not logged in or the tap is too quick. Otherwise it
            // shows progress and creates an order for the selected plan. If no plans are loaded,
            // it only hides the progress. If billing is not ready, it asks the helper to reconnect
            // and hides the progress.
            R.id.btn_open_vip -> {
                //登录判断
                if (isLogged()) {
                    //防抖
                    if (!FastClickUtils.isFastClick()) {
                        showProgress()
                        //检查GooglePlay服务是否初始化完毕
                        if (isPayInitSuccess) {
                            //创建订单
                            if (shopListAdapter!!.datas.size > 0) {
                                val bean: ShopListResBean = shopListAdapter!!.datas[select] as ShopListResBean
                                shopListViewModel.createOrder(env, bean.product_id)
                            } else {
                                dismissProgress()
                            }
                        } else {
                            //重新连接GooglePlay
                            GooglePayHelper.startGooglePlayConnect()
                            dismissProgress()
                        }
                    }
                }
            }
        }
    }

    //获取Shop列表
    fun getShopList_2() {
        // Requests the plan list with argument 2; the results reach the shopListResBean observer.
        shopListViewModel.shopList(2)
    }

    override fun finish() {
        // Returns RESULT_OK only to a "READ_BOOK" caller and only after a confirmed purchase; in
        // every other case the result is left untouched.
        if (this.form == "READ_BOOK" && this.isPurseSuccess) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    fun initGooglePay() {
        // Registers the helper as a lifecycle observer so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(GooglePayHelper)
        GooglePayHelper.init(this@VipActivity, shopListViewModel, object :
            GooglePayHelper.PayResultListener {
            override fun onResult(code: Int, msg: String) {
                LogUtil.loge(GooglePayHelper.TAG + "code=" + code + "   msg=" + msg)
                // Codes 400 and 500 mark billing as unavailable. Code 200 marks it ready and
                // queries existing purchases so unconsumed ones can be finished. Code 2 shows a
                // bad-network toast. Any other code is only logged.
                when (code) {
                    400, 500 -> { //未初始化
                        isPayInitSuccess = false
                    }
                    200 -> { //初始化成功
                        isPayInitSuccess = true
                        GooglePayHelper.queryPurchases() //拉取消耗订单
                    }
                    2 -> {
                        ToastUtils.s(this@VipActivity,getString(R.string.google_pay_bad_network))
                    }
                }
            }
        })
    }

    //拉起内购支付
    fun googlePay(orderNumber: String) {
        // Reads the plan at select again when the order response arrives, rather than the bean
        // used to create the order, so select must still point at the ordered plan.
        val bean: ShopListResBean = shopListAdapter!!.datas[select] as ShopListResBean
        GooglePayHelper.querySkuDetails(
            bean.product_id,
            bean.product_type,
            orderNumber
        )
    }

}
