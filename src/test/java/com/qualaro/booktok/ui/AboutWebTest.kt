package com.qualaro.booktok.ui

import android.content.Intent
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.ui.mine.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutWebTest {

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aboutUsShowsVersionAndOpensProfilesAndMail() {
        clickRow(openMine(AppRun.home()), R.string.mine_aboutUs)
        val about = AppRun.open(AboutUsActivity::class.java)
        assertEquals("Version 2.0.3", about.mBinding.tvAboutUsVersionName.text.toString())
        about.mBinding.clAboutUsFb.performClick()
        assertEquals("https://www.facebook.com/ExamplePage-000000000000000", started().dataString)
        about.mBinding.clAboutUsTwitter.performClick()
        assertEquals("https://twitter.com/ExampleOfficial", started().dataString)
        about.mBinding.clAboutUsEmail.performClick()
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@mail.example", mail.dataString)
    }

    @Test
    fun webPageLoadsUrlInLanguageAndGoesBackThroughHistory() {
        openMine(AppRun.home()).mBinding.tvMineNoSignIn.performClick()
        AppRun.open(LoginActivity::class.java).mBinding.tvLoginUserAgreement.performClick()
        val web = AppRun.open(WebViewActivity::class.java)
        val wv = shadowOf(web.mBinding.wv)
        assertEquals("https://www.novelapp.example/agree/en", wv.lastLoadedUrl)
        assertEquals("User Agreement", web.mBaseBinding.ilBaseTitle.tvBaseTitle.text.toString())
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
