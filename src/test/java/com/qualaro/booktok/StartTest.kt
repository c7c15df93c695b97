/*
 * Robolectric tests of StartActivity's launch against BookServer: reaching Home, syncing the time
 * offset and device id, the version dialogs and clearing a rejected login. The tests change shared
 * state, stored preferences and the server's version type, and reset the version type to 1 in
 * finally so later tests start from it.
 */
package com.qualaro.booktok

import android.view.View
import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startOpensHomeWithFourTabs() {
        val home = AppRun.home()
        assertEquals(4, home.mBinding.rvHomeBottomTab.adapter!!.itemCount)
    }

    @Test
    fun startStoresTimeDiffAndDeviceThenFollowsVersionType() {
        val server = AppRun.server()
        // A deliberately wrong offset; after start it must be back within 2 of zero, so start has
        // overwritten it.
        SPData.putTimeDiff(5_000)
        server.setVersionType(2)
        try {
            // Type 2: an update the user may skip; Cancel goes on to Home, which closes Start.
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(abs(SPData.getTimeDiff()) <= 2)
            assertTrue(SPData.getDeviceId().isNotEmpty())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn1).performClick()
            AppRun.open(HomeActivity::class.java)
            assertTrue(start.isFinishing)

            // Type 3: a forced update, no way past it.
            server.setVersionType(3)
            // The dialog left from the first run is kept so the wait below can tell when the
            // second start shows a new one.
            val agreement = ShadowDialog.getLatestDialog()
            Robolectric.buildActivity(StartActivity::class.java).setup()
            AppRun.waitUntil { ShadowDialog.getLatestDialog() !== agreement }
            val forced = ShadowDialog.getLatestDialog()
            assertFalse(shadowOf(forced).isCancelable)
            assertEquals(View.VISIBLE, forced.findViewById<View>(R.id.button_center).visibility)
            AppRun.settle()
            // No screen may be started while the forced update dialog is showing.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        } finally {
            server.setVersionType(1)
        }
    }

    @Test
    fun staleMemberTokenClearsMemberAndShowsMessage() {
        AppRun.server()
        // A member id and token the server does not accept; the startup check must clear both and
        // show the expiry toast.
        SPData.putMemberId("999999")
        SPData.putMemberToken("stale")
        AppRun.home()
        AppRun.waitUntil { SPData.getMemberId().isEmpty() }
        assertEquals("", SPData.getMemberToken())
        assertEquals("Login expired, please sign in again", AppRun.lastToast())
    }
}
