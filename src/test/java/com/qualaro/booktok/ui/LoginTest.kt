/*
 * Covers the login screen reached from Mine's sign-in header. It tests phone sign-in storing the
 * member, Google sign-in delivered through the activity result, and refusals of bad codes and of
 * Facebook when its client is absent. The stored login type differs by route: "1" after phone and
 * "3" after Google. Member details are read from getUserInfo() and SPData once the server has
 * replied.
 */
package com.qualaro.booktok.ui

import android.app.Activity
import android.content.Intent
import cn.jiguang.share.facebook.Facebook
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hadilq.liveevent.LiveEvent
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.GoogleSignInHelper
import com.qualaro.booktok.R
import com.qualaro.booktok.SPData
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.utils.getUserInfo
import com.qualaro.booktok.utils.lastToastTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun phoneSignInCachesMemberAndFinishesOk() {
        openMine(AppRun.home()).mBinding.tvMineNoSignIn.performClick()
        val login = phoneSignIn("7700900123")
        // After a code is sent the resend button counts down, so its text starts with the
        // countdown.
        assertTrue(login.mBinding.btnLoginCountDown.text.startsWith("Resend ("))
        // The screen reports success to its caller by finishing with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(isLogged())
        assertEquals("1", SPData.getLoginType())
        // The server's nickname ends with the phone number's last four digits.
        assertEquals("Reader 0123", getUserInfo().getString("nickName", ""))
    }

    @Test
    fun googleSignInResultSignsInAtBackend() {
        // The helper outlives a test's screens; login screens of earlier tests must not sign in too.
        GoogleSignInHelper.googleLoginResult = LiveEvent()
        openMine(AppRun.home()).mBinding.tvMineNoSignIn.performClick()
        val login = AppRun.open(LoginActivity::class.java)
        // Tapping Google starts the sign-in request. Its result is handed back by hand below.
        login.mBinding.ivLoginGoogle.performClick()
        // What the Google sign-in screen hands back: the account under "googleSignInAccount".
        val account = GoogleSignInAccount.zaa("g-1001", "id-token", "anna@example.com", "Anna Smith",
            "Anna", "Smith", null, 0L, "g-1001", emptySet())
        // Delivered with the helper's own request code and the account under the extra key, as the
        // sign-in screen's result would be.
        shadowOf(login).callOnActivityResult(GoogleSignInHelper.SELF_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        // The screen finishes only after the backend has accepted the account.
        AppRun.waitUntil { login.isFinishing }
        assertEquals("3", SPData.getLoginType())
        // The nickname is the family name followed by the given name, with no space.
        assertEquals("SmithAnna", getUserInfo().getString("nickName", ""))
    }

    @Test
    fun signInRefusesBadCodesAndFacebookWithoutClient() {
        openMine(AppRun.home()).mBinding.tvMineNoSignIn.performClick()
        val login = AppRun.open(LoginActivity::class.java)
        val b = login.mBinding
        b.edtLoginPhone.setText("7700900124")
        // Reset so the first refusal toast is not dropped.
        lastToastTime = 0
        // An empty code and a five-digit one are both refused at once, with no wait for a reply.
        for (code in listOf("", "12345")) {
            b.edtLoginVerifyCode.setText(code)
            b.btnLoginSignIn.performClick()
            assertEquals(login.getString(R.string.login_verifyCode_error), toastText())
        }
        // Six digits pass the local check, but the server refuses this code, so its toast comes
        // later.
        b.edtLoginVerifyCode.setText("000000")
        b.btnLoginSignIn.performClick()
        AppRun.waitUntil { toastText() == login.getString(R.string.login_error) }
        assertFalse(login.isFinishing || isLogged())
        b.ivLoginFb.performClick()
        // With no Facebook client installed, the toast names the missing platform.
        assertEquals(login.getString(R.string.unInstall) + Facebook.Name, toastText())
    }
}
