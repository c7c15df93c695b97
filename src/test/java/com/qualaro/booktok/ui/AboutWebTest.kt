/*
 * Robolectric tests of the About Us screen and the in-app web page, both reached from the Mine
 * tab. About Us links are checked through the intents Robolectric records, not by opening other
 * apps; the web page is driven through ShadowWebView, which records loaded URLs, history and back
 * calls without rendering.
 */
package com.qualaro.booktok.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.SslErrorHandler
import androidx.appcompat.app.AlertDialog
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.ui.mine.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutWebTest {

    /**
     * Pops the next recorded start intent, or null when nothing was started since the last call.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aboutUsShowsVersionAndOpensProfilesAndMail() {
        clickRow(openMine(AppRun.home()), R.string.mine_aboutUs)
        val about = AppRun.open(AboutUsActivity::class.java)
        assertEquals("Version 2.0.3", about.mBinding.tvAboutUsVersionName.text.toString())
        about.mBinding.clAboutUsFb.performClick()
        // Each profile row starts an intent carrying the page address as its data.
        assertEquals("https://www.facebook.com/ExamplePage-000000000000000", started().dataString)
        about.mBinding.clAboutUsTwitter.performClick()
        assertEquals("https://twitter.com/ExampleOfficial", started().dataString)
        about.mBinding.clAboutUsEmail.performClick()
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@mail.example", mail.dataString)
        // On a device with no mail app the tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        about.mBinding.clAboutUsEmail.performClick()
        assertNull(started())
    }

    @Test
    fun webPageLoadsUrlInLanguageAndGoesBackThroughHistory() {
        openMine(AppRun.home()).mBinding.tvMineNoSignIn.performClick()
        // Reaches the web page as a guest: Mine's sign-in prompt, then the login screen's user
        // agreement link.
        AppRun.open(LoginActivity::class.java).mBinding.tvLoginUserAgreement.performClick()
        val web = AppRun.open(WebViewActivity::class.java)
        val wv = shadowOf(web.mBinding.wv)
        assertEquals("https://www.novelapp.example/agree/en", wv.lastLoadedUrl)
        assertEquals("User Agreement", web.mBaseBinding.ilBaseTitle.tvBaseTitle.text.toString())
        // A bad certificate is never trusted: the dialog offers no way on, and closing it by a
        // touch outside cancels the load.
        var cancelled = false
        // A handler that fails the test if proceed is called and records cancel; the SSL error
        // itself is passed as null.
        wv.webViewClient.onReceivedSslError(web.mBinding.wv, object : SslErrorHandler() {
            override fun proceed() = fail()
            override fun cancel() { cancelled = true }
        }, null)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
        // Cancelling acts like a touch outside and must reach the handler's cancel.
        dialog.cancel()
        AppRun.waitUntil { cancelled }
        // The page loads and the reader follows a link in it.
        wv.pushEntryToHistory(wv.lastLoadedUrl)
        wv.pushEntryToHistory("https://www.novelapp.example/agree/en#terms")
        web.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, wv.goBackInvocations)
        assertFalse(web.isFinishing)
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
