/*
 * Runs the login screen, which offers phone number plus SMS code, Google sign-in and Facebook
 * sign-in, and opens the agreement and privacy pages. onCreate shows the normal page state and
 * prepares the Google helper before it wires the observers and click listeners, so the helper is
 * ready before any button can be tapped. Each sign-in path ends in a LoginViewModel call. A single
 * loginResBean observer handles every outcome: it caches the user in SPData, records analytics
 * events, returns RESULT_OK and finishes. onClick starts the SMS countdown button and onDestroy
 * cancels it.
 */
package com.qualaro.booktok.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.facebook.Facebook
import com.qualaro.booktok.GoogleSignInHelper
import com.qualaro.booktok.R
import com.qualaro.booktok.SPData
import com.qualaro.booktok.databinding.LoginActivityBinding
import com.qualaro.booktok.shareViewModel
import com.qualaro.booktok.ui.WebViewActivity
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.booktok.utils.gone
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.widgets.PageState

class LoginActivity : CommonActivity<LoginActivityBinding>(), View.OnClickListener {
    override fun getBinding(): LoginActivityBinding {
        // Attaches the inflated layout to the base binding's root, so this content sits inside the
        // base layout that also holds psvBaseState.
        return LoginActivityBinding.inflate(layoutInflater, mBaseBinding.root, true)
    }

    var flag: Int = 0
    /**
     * Assigned by initViewModel and read by initObserver, onClick and faceBookLogin; reading it
     * before that assignment throws.
     */
    lateinit var model: LoginViewModel
    override fun initViewModel() {
        model = getActivityScopeViewModel(LoginViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        initDataAndEvent()
        initObserver()
        initListener()
    }

    private fun initObserver() {

        // Registers one handler per request state: a progress dialog while loading, dismissed on
        // completion, a generic error toast on failure, and the sign-in bookkeeping on success.
        model.loginResBean.observe(model.loginResBean, this) {
            onLoading {
                showProgress()

            }
            onComplete {
                dismissProgress()
            }
            onFail { _, _ ->
                toast(getString(R.string.login_error))
            }
            onSuccess {
                // A null success payload is ignored, so the screen stays open.
                it?.let {

                    //缓存用户数据
                    SPData.putMemberId(it.memberId)
                    SPData.putMemberToken(it.memberToken)
                    SPData.putUserInfo(it)

                    // The result is set before finish so the caller receives RESULT_OK, and the
                    // shared view model is told that login succeeded.
                    setResult(Activity.RESULT_OK)
                    shareViewModel.isLoginSucceed(true)
                    // login_type picks the analytics labels: "1" phone, "3" Google, "4" Facebook.
                    // Any other value records no sign-in event, but the login still completes.
                    when (it.login_type) {
                        "1" -> {
                            UMUtils.onProfileSignIn(SPData.getMemberId(),null)
                            UMUtils.loginSuccessEvent("PhoneNum")
                        }
                        "3" -> {
                            UMUtils.onProfileSignIn(SPData.getMemberId(),"google_login")
                            UMUtils.loginSuccessEvent("Google")
                        }
                        "4" -> {
                            UMUtils.onProfileSignIn(SPData.getMemberId(),"facebook_login")
                            UMUtils.loginSuccessEvent("Facebook")
                        }
                    }
                    // The registration event and the fp_message toast happen only when is_new
                    // equals 1.
                    if (1 == it.is_new) {
                        UMUtils.registerSucUMEvent(it.login_type)
                        toast(it.fp_message+"")
                    }

                    finish()
                }
            }
        }

        // A server login starts only when the result is non-null, carries LOGIN_SUCCESS and has a
        // non-null account. All other results are dropped with no message.
        GoogleSignInHelper.googleLoginResult.observe(this, Observer { result ->
            if (result != null && result.code == GoogleSignInHelper.LOGIN_SUCCESS) {
                result.account?.apply {
                    val openId = id.toString()
                    // The family name comes first with no separator, so family Lee and given Ann
                    // give LeeAnn.
                    val nickName = familyName + givenName
                    val email = this.email.toString()
                    val token = idToken.toString()
                    model.googleLogin(openId, nickName, email, token)
                }
            }
        })
    }

    private fun initDataAndEvent() {
        mBinding.ilLoginTitle.viewBaseLine.gone()
        // Runs before initListener, so the helper is set up before the Google button can call
        // signIn.
        GoogleSignInHelper.init(this)
    }


    private fun initListener() {
        mBinding.apply {
            btnLoginCountDown.setOnClickListener(this@LoginActivity)
            btnLoginSignIn.setOnClickListener(this@LoginActivity)
            tvLoginUserAgreement.setOnClickListener(this@LoginActivity)
            tvLoginPrivacypolicy.setOnClickListener(this@LoginActivity)
            ilLoginTitle.ivBaseBack.setOnClickListener(this@LoginActivity)
            clLoginCountry.setOnClickListener(this@LoginActivity)
            ivLoginFb.setOnClickListener(this@LoginActivity)
            ivLoginGoogle.setOnClickListener(this@LoginActivity)

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login_countDown -> {
                // The phone field and the country code must both be non-blank, otherwise the tap
                // does nothing.
                val phoneNum = mBinding.edtLoginPhone.text
                if (phoneNum.isNullOrBlank()) {
                    return
                }
                val countryCode = mBinding.ccp.selectedCountryCode
                if (countryCode.isNullOrBlank()) {
                    return
                }
                // The countdown restarts only when the previous one has finished; the SMS request
                // below is still sent on each tap that passes the two checks.
                if (mBinding.btnLoginCountDown.isFinish()) {
                    mBinding.btnLoginCountDown.start()
                    mBinding.edtLoginVerifyCode.requestFocus()
                }
                // The number is sent as country code, dash, phone; for example, 1 and 5551234
                // become 1-5551234, the same format the sign-in button uses.
                model.sendSms(countryCode + "-" + mBinding.edtLoginPhone.text)

            }
            R.id.btn_login_signIn -> {
                UMUtils.onEvent("phone_login")
                val verifyCode = mBinding.edtLoginVerifyCode.text
                if (verifyCode.isNullOrBlank()) {
                    toast(getString(R.string.login_verifyCode_error))
                    return
                }
                // The code must be exactly six characters. A blank code or any other length shows
                // the same error toast and skips the request.
                if (verifyCode.length != 6) {
                    toast(getString(R.string.login_verifyCode_error))
                    return
                }


                val phone = mBinding.ccp.selectedCountryCode + "-" + mBinding.edtLoginPhone.text
                // "1" is the login type that the success handler maps to the phone sign-in event.
                model.login(phone, mBinding.edtLoginVerifyCode.text.toString(), "1")

            }
            R.id.tv_login_userAgreement -> {
                val title = getString(R.string.common_userAgreement)
                WebViewActivity.startAct(
                    this,
                    "https://www.novelapp.example/agree",
                    title
                )
            }
            R.id.tv_login_Privacypolicy -> {
                val title = getString(R.string.common_Privacypolicy)
                WebViewActivity.startAct(
                    this,
                    "https://www.novelapp.example/privacy",
                    title
                )
            }
            R.id.iv_base_back -> {
                handleBackPressedEvent()
            }
            R.id.iv_login_fb -> {
                UMUtils.onEvent("facebook_login")
                faceBookLogin()
            }
            R.id.iv_login_google -> {
                UMUtils.onEvent("google_login")
                googleLogin()
            }
        }
    }

    private fun googleLogin() {
            GoogleSignInHelper.signIn(this)
    }

    private fun faceBookLogin() {
        // Facebook login requires a valid client, and the user info result goes to the model's
        // authListener. Otherwise a toast names the missing client.
        if (JShareInterface.isClientValid(Facebook.Name)) {
            JShareInterface.getUserInfo(Facebook.Name, model.authListener())
        } else {
            toast(getString(R.string.unInstall) + Facebook.Name)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // A running countdown is cancelled so it does not keep running after the screen is
        // destroyed.
        if (!mBinding.btnLoginCountDown.isFinish()) {
            mBinding.btnLoginCountDown.cancel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, is passed to GoogleSignInHelper after
        // the base handling.
        GoogleSignInHelper.onActivityResult(this,requestCode,resultCode,data)
    }
}
