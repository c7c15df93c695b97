/*
 * Handles the network side of the login screen. Each request method builds a request bean and
 * passes it, with a target ResponseLiveData, to the inherited launchRequest. sendSms posts to
 * smsResBean. Phone-code, Google, Facebook and member-info requests all post to loginResBean. For
 * Facebook, the authListener callback feeds the returned user data into fBLogin on the main
 * thread.
 */
package com.qualaro.booktok.ui.login

import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.facebook.Facebook
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.LoginReqBean
import com.qualaro.booktok.data.model.LoginResBean
import com.qualaro.booktok.data.model.MemberInfoReqBean
import com.qualaro.booktok.data.model.SmsReqBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.toast
import org.jetbrains.anko.runOnUiThread

class LoginViewModel : BaseViewModel() {
    val smsResBean = ResponseLiveData<BaseBean>()
    /**
     * Every login variant and memberInfo share this target, so a value here does not say which
     * request produced it.
     */
    val loginResBean = ResponseLiveData<LoginResBean>()

    fun sendSms(phone: String = "") =
        launchRequest({ HttpRepository.sendSms(SmsReqBean(phone)) }, smsResBean)


    /**
     * The phone-code, Google and Facebook logins pass isShowLoading = true; sendSms and memberInfo
     * keep launchRequest's default.
     */
    fun login(phone: String = "", code: String = "", login_type: String = "") =
        launchRequest(
            { HttpRepository.login(LoginReqBean(phone = phone, login_type = login_type, code = code)) },
            loginResBean,
            isShowLoading = true
        )

    fun googleLogin(bind_id: String = "", username: String = "", account: String = "", access_token: String = "", login_type: String = "") =
        launchRequest(
            {
                HttpRepository.googleLogin(LoginReqBean(bind_id = bind_id, access_token = access_token, username = username, account = account,
                    login_type = login_type))
            }, loginResBean, isShowLoading = true
        )

    fun fBLogin(bind_id: String = "", username: String = "", account: String = "", login_type: String = "") =
        launchRequest(
            {
                HttpRepository.fBLogin(LoginReqBean(bind_id = bind_id, username = username, account = account, login_type = login_type))
            }, loginResBean, isShowLoading = true
        )

    /**
     * Returns a new listener object on each call.
     */
    fun authListener() = object : AuthListener {
        override fun onComplete(platform: Platform, action: Int, baseResponseInfo: BaseResponseInfo) {
            LogUtil.loge("onComplete:" + platform + ",action:" + action + ",data:" + baseResponseInfo)
            baseResponseInfo.let { result ->
                result as UserInfo
                // Only the Facebook platform name leads to a server login; completions from other
                // platforms are logged and otherwise ignored.
                when (platform.name) {
                    Facebook.Name -> {
                        // fBLogin runs on the UI thread with the SDK's openid as bind_id, while
                        // account and login_type keep their empty defaults.
                        MyApp.appContext.runOnUiThread {
                            fBLogin(bind_id = result.openid, username = result.name)
                        }
                    }
                }
            }
        }

        override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
            LogUtil.loge("facebook login error:"+errorCode)
            MyApp.appContext.runOnUiThread {
                // The toast shows the localized login_error text with the numeric error code
                // appended.
                toast(getString(R.string.login_error) + errorCode)
            }
        }

        override fun onCancel(platform: Platform, action: Int) {
            // A cancel is only logged, so loginResBean receives nothing.
            LogUtil.loge("onCancel")
        }

    }

    /*
    会员信息
     */
    fun memberInfo(memberId: String) =
        launchRequest({ HttpRepository.memberInfo(MemberInfoReqBean(memberId)) }, resLiveData = loginResBean)

}
