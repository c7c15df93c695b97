/*
 * Follows Mine's header from guest to signed-in member, then through coins changed on the server,
 * sign-out, and a stale token. It also checks that the VIP button and the feedback and about rows
 * start their screens. The header takes in server-side changes only when the tab is left and
 * opened again, so each change is followed by a tab switch.
 */
package com.qualaro.booktok.ui

import android.view.View
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.SPData
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.ui.feedback.FeedBackActivity
import com.qualaro.booktok.ui.mine.AboutUsActivity
import com.qualaro.booktok.ui.mine.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Test
    fun headerFollowsMemberAndRowsOpenTheirScreens() {
        val home = AppRun.home()
        val mine = openMine(home)
        val b = mine.mBinding
        assertEquals(mine.getString(R.string.mine_no_sign_in), b.tvMineNoSignIn.text.toString())
        assertEquals(View.GONE, b.tvMineSignOut.visibility)
        // A guest who taps a row is sent to sign in first.
        clickRow(mine, R.string.mine_readHistory)
        phoneSignIn("7700900125")
        // Waits for the header to show the member's nickname from the server.
        AppRun.waitUntil { b.tvMineNoSignIn.text.toString() == "Reader 0125" }
        assertEquals(View.GONE, b.imgMineVip.visibility)
        // Back on the tab later, the header shows the member as the server has it now.
        AppRun.server().setCoins(SPData.getMemberId(), 42)
        // Leaving for tab 0 and opening Mine again makes the header reload the member.
        home.mBinding.rvHomeBottomTab.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        openMine(home)
        // The coin count and its label sit on two lines.
        AppRun.waitUntil { b.tvMineGold.text.toString() == "42\nCoins" }

        b.btnOpenVip.performClick()
        AppRun.nextStarted(VipActivity::class.java)
        clickRow(mine, R.string.mine_feedback)
        AppRun.nextStarted(FeedBackActivity::class.java)
        clickRow(mine, R.string.mine_aboutUs)
        AppRun.nextStarted(AboutUsActivity::class.java)

        b.tvMineSignOut.performClick()
        AppRun.settle(300)
        assertFalse(isLogged())
        assertEquals(mine.getString(R.string.mine_no_sign_in), b.tvMineNoSignIn.text.toString())
        // After sign-out the coins read zero again.
        assertEquals("0\nCoins", b.tvMineGold.text.toString())

        // A stale token: the server's 10501 clears the member, and the header follows.
        clickRow(mine, R.string.mine_readHistory)
        phoneSignIn("7700900125")
        AppRun.waitUntil { b.tvMineNoSignIn.text.toString() == "Reader 0125" }
        // Only the token on the device is changed. The member id stays, so the next member request
        // uses the bad token.
        SPData.putMemberToken("stale")
        home.mBinding.rvHomeBottomTab.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        openMine(home)
        // Mine's reload with that token ends in the member being cleared.
        AppRun.waitUntil { !isLogged() }
        AppRun.settle(300)
        assertEquals(mine.getString(R.string.mine_no_sign_in), b.tvMineNoSignIn.text.toString())
        assertEquals(View.GONE, b.tvMineSignOut.visibility)
    }
}
