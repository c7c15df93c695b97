/*
 * Checks that picking a language in Mine's settings popup changes the Chinese converter type, the
 * privacy page URL and the nickname the server gives a new member. pick() binds the popup's
 * content view and waits for its four language rows. It then clicks the row whose title matches
 * and settles the main looper so the choice takes effect.
 */
package com.qualaro.booktok.ui

import androidx.core.view.children
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.ItemPopupwindowSettingLanguageBinding
import com.qualaro.booktok.databinding.PopupWindowSetttingLanguageBinding
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.ui.mine.MineFragment
import com.qualaro.booktok.utils.getUserInfo
import com.qualaro.reader.help.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /** Opens the language popup from Mine and picks the language shown under this name. */
    private fun pick(mine: MineFragment, name: String) {
        // The popup comes from Robolectric's shadow application, so its latest popup window is the
        // one this click opened.
        clickRow(mine, R.string.setting_language)
        val pop = PopupWindowSetttingLanguageBinding.bind(
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
        // Waiting for the four rows keeps the click from landing before the list is laid out.
        AppRun.waitUntil { pop.languageRecyclerView.childCount == 4 }
        pop.languageRecyclerView.children.map(ItemPopupwindowSettingLanguageBinding::bind)
            .first { it.titleTxt.text == name }.itemLayout.performClick()
        AppRun.settle(300)
    }

    @Test
    fun chosenLanguageGoesIntoRequestsWebPagesAndScript() {
        pick(openMine(AppRun.home()), "简体中文")
        // Simplified Chinese gives converter type 1. Traditional gives 2, as the end of the test
        // shows.
        assertEquals(1, AppConfig.chineseConverterType)
        val mine = openMine(AppRun.home())
        mine.mBinding.tvMineNoSignIn.performClick()
        val login = AppRun.open(LoginActivity::class.java)
        login.mBinding.tvLoginPrivacypolicy.performClick()
        val web = AppRun.open(WebViewActivity::class.java)
        // The privacy page URL ends in the chosen language's code.
        assertEquals("https://www.novelapp.example/privacy/zh", shadowOf(web.mBinding.wv).lastLoadedUrl)
        phoneSignIn("7700900128", login)
        // The nickname the server made for this number follows the chosen language.
        assertEquals("书友0128", getUserInfo().getString("nickName", ""))
        pick(mine, "繁體中文")
        assertEquals(2, AppConfig.chineseConverterType)
    }
}
