/*
 * Builds the "mine" tab: a header for the signed-in member, a VIP card, a list of rows, a language
 * picker and sign-out. updateHeader always draws the header from locally stored user info. refresh
 * draws it and, when signed in, asks LoginViewModel for the member's current data; a successful
 * reply is stored and then drawn again. refresh runs on every resume and whenever the shared login
 * flag changes. Row taps are routed by the row's title id. The top-level removeAuthorize drops the
 * Facebook share authorization on sign-out and only logs how that went.
 */
package com.qualaro.booktok.ui.mine

import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.facebook.Facebook

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualaro.booktok.GoogleSignInHelper
import com.qualaro.booktok.R
import com.qualaro.booktok.SPData
import com.qualaro.booktok.data.model.ImageTextBean
import com.qualaro.booktok.databinding.ItemPopupwindowSettingLanguageBinding
import com.qualaro.booktok.databinding.MineFragmentBinding
import com.qualaro.booktok.databinding.MineListItemBinding
import com.qualaro.booktok.databinding.PopupWindowSetttingLanguageBinding
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.isVip
import com.qualaro.booktok.shareViewModel
import com.qualaro.booktok.ui.ContainerActivity
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.ui.feedback.FeedBackActivity
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.ui.login.LoginViewModel
import com.qualaro.booktok.utils.FormatCurrentData
import com.qualaro.booktok.utils.LanguageUtils
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.SpUtil
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.booktok.utils.clearInfo
import com.qualaro.booktok.utils.getUserInfo
import com.qualaro.booktok.widgets.CustomPopWindow
import com.qualaro.reader.help.AppConfig

/**
 * The listener only logs, so the caller neither waits for the result nor reacts to it.
 */
fun removeAuthorize(name: String) {
    JShareInterface.removeAuthorize(name, object :  AuthListener{
        override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
            // 7: remove-authorization action
            if (action == 7) {
                LogUtil.loge("删除授权成功")
            }
        }

        override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
            if (action == 7) {
                LogUtil.loge("删除授权失败")
            }
        }

        // Unlike the other two callbacks, this one logs on any cancel, without checking the
        // action.
        override fun onCancel(platform: Platform, action: Int) {
            LogUtil.loge("删除授权失败"+platform.toString())
        }

    })
}

class MineFragment : BaseFragment<MineFragmentBinding>(), View.OnClickListener {

    /**
     * Set in initViewModel; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var model: LoginViewModel

    /** The rows below the VIP card; a tap is told apart by the row's title. */
    private val rows = mutableListOf(
        ImageTextBean(R.drawable.mine_ic_collect, R.string.mine_bookCollection),
        ImageTextBean(R.drawable.mine_ic_history, R.string.mine_readHistory),
        ImageTextBean(R.drawable.mine_ic_language, R.string.setting_language),
        ImageTextBean(R.drawable.mine_ic_feedback, R.string.mine_feedback),
        ImageTextBean(R.drawable.mine_ic_about, R.string.mine_aboutUs)
    )

    /** The codes saved under SpUtil.LANGUAGE, each with its name in its own language. */
    private val languages = mutableListOf("zh" to "简体中文", "tw" to "繁體中文", "en" to "English", "vi" to "Tiếng Việt")

    override fun getBinding(container: ViewGroup?): MineFragmentBinding {
        return MineFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViewModel() {
        model = getFragmentScopeViewModel(LoginViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ilCommonFragmentTitle.tvCommonFragmentTitle.text = getString(R.string.home_mine)
        mBinding.rvMine.layoutManager = LinearLayoutManager(mActivity)
        // Each row's click passes its title id to onRowClick, so reordering rows keeps them
        // working, but two rows with the same title would act the same.
        mBinding.rvMine.adapter = object : BaseQuickAdapter<ImageTextBean, BaseViewHolder>(R.layout.mine_list_item, rows) {
            override fun convert(holder: BaseViewHolder, item: ImageTextBean) {
                val row = MineListItemBinding.bind(holder.itemView)
                row.ivMineItem.setImageResource(item.src)
                row.tvMineItem.setText(item.text)
                row.clMineItem.setOnClickListener { onRowClick(item.text) }
            }
        }
        mBinding.apply {
            tvMineNoSignIn.setOnClickListener(this@MineFragment)
            openVipLayout.setOnClickListener(this@MineFragment)
            btnOpenVip.setOnClickListener(this@MineFragment)
            tvMineSignOut.setOnClickListener(this@MineFragment)
        }
        // Only a successful reply is handled, and a null bean is ignored. The bean is stored
        // before redrawing because updateHeader reads the stored info, not the bean.
        model.loginResBean.observe(viewLifecycleOwner) {
            onSuccess { bean ->
                bean?.let {
                    SPData.putUserInfo(it)
                    updateHeader()
                }
            }
        }
        // Signed in, or signed out by a token expiry.
        shareViewModel.loginSucceed.observe(viewLifecycleOwner) { refresh() }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /** Shows the stored member at once, then the server's current one. */
    private fun refresh() {
        updateHeader()
        // The reply arrives through loginResBean, which is observed in onViewCreated.
        if (isLogged()) model.memberInfo(SPData.getMemberId())
    }

    private fun updateHeader() {
        val info = getUserInfo()
        mBinding.apply {
            // A signed-in member with no stored nickname shows an empty name; a guest sees the
            // sign-in prompt.
            tvMineNoSignIn.text = if (isLogged()) info.getString("nickName", "") else getString(R.string.mine_no_sign_in)
            imgMineVip.visibility = if (isVip()) View.VISIBLE else View.GONE
            // The expiry line follows the VIP icon, so both are hidden together for a non-VIP.
            tvMineVipDesc.visibility = imgMineVip.visibility
            tvMineVipDesc.text = String.format(getString(R.string.mine_vip_expiration_time),
                FormatCurrentData.dateFormat(info.getLong("vipReachTimestamp", 0), "yyyy-MM-dd"))
            // Counts default to 0. The newline puts the number above its label, for example 12, a
            // line break, then the gold label.
            tvMineGold.text = "${info.getInt("coin_num", 0)}\n${getString(R.string.mine_gold)}"
            tvMineVouchers.text = "${info.getInt("coupon_num", 0)}\n${getString(R.string.mine_vouchers)}"
            tvMineSignOut.visibility = if (isLogged()) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap on the name opens login only for a guest; for a signed-in member it does
            // nothing.
            R.id.tv_mine_noSignIn -> if (!isLogged()) PageARouter.startActivity(mActivity, LoginActivity::class.java)
            R.id.open_vip_layout, R.id.btn_open_vip -> PageARouter.startActivity(mActivity, VipActivity::class.java)
            R.id.tv_mine_signOut -> signOut()
        }
    }

    /**
     * title is a string resource id, so matching it against R.string constants identifies the row;
     * any other id does nothing.
     */
    private fun onRowClick(title: Int) {
        when (title) {
            R.string.mine_bookCollection -> openList(ContainerActivity.COLLECT, title)
            R.string.mine_readHistory -> openList(ContainerActivity.READ_HISTORY, title)
            R.string.setting_language -> showLanguagePop()
            R.string.mine_feedback -> PageARouter.startActivity(mActivity, FeedBackActivity::class.java)
            R.string.mine_aboutUs -> PageARouter.startActivity(mActivity, AboutUsActivity::class.java)
        }
    }

    /** Collection and history belong to a member, so a guest is sent to sign in first. */
    private fun openList(page: String, title: Int) {
        if (!isLogged()) {
            PageARouter.startActivity(mActivity, LoginActivity::class.java)
            return
        }
        // The container is told which list to show through BUNDLE_STR, and it receives the title
        // as resolved text rather than as an id.
        PageARouter.startActivity(mActivity, ContainerActivity::class.java, Bundle().apply {
            putString(PageARouter.BUNDLE_STR, page)
            putString(ContainerActivity.PAGE__TITLE, getString(title))
        })
    }

    /**
     * Local user data and VIP status are reset first, then the Facebook, Google and analytics
     * sign-outs run. updateHeader comes last so it reads the info after clearing.
     */
    private fun signOut() {
        clearInfo()
        SPData.setVipStatusDefault()
        removeAuthorize(Facebook.Name)
        GoogleSignInHelper.signOut(mActivity)
        UMUtils.onProfileSignOff()
        updateHeader()
    }

    /**
     * Lists the languages, the current one marked. A choice is saved, sets the lists' Chinese
     * script (simplified for "zh", traditional otherwise) and rebuilds the screen in it.
     */
    private fun showLanguagePop() {
        val pop = PopupWindowSetttingLanguageBinding.inflate(layoutInflater)
        val window = CustomPopWindow.PopupWindowBuilder(mActivity)
            .setView(pop.root)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.7f)
            .create()
        // Read once when the popup opens, to decide which row gets the marker.
        val current = LanguageUtils.getSpecialLanguage()
        pop.languageRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        pop.languageRecyclerView.adapter = object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
            R.layout.item_popupwindow_setting_language, languages) {
            override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
                val row = ItemPopupwindowSettingLanguageBinding.bind(holder.itemView)
                row.titleTxt.text = item.second
                row.arrowImg.visibility = if (item.first == current) View.VISIBLE else View.INVISIBLE
                row.itemLayout.setOnClickListener {
                    // Dismissed first, because recreate tears down the activity the window is
                    // shown over.
                    window.dissmiss()
                    SpUtil.getInstance(mActivity).putString(SpUtil.LANGUAGE, item.first)
                    AppConfig.setChineseConverterType(if (item.first == "zh") 1 else 2)
                    UMUtils.selectLanguageEvent(item.first)
                    // recreate rebuilds the activity and this fragment, so the header, rows and
                    // titles are drawn again from scratch.
                    mActivity.recreate()
                }
            }
        }
        // Shown over the fragment's root, docked to the bottom with no offset.
        window.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }
}
