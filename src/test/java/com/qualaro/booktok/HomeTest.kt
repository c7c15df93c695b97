/*
 * Robolectric tests of Home reached through the start flow: the user agreement dialog, and the
 * bottom tabs with a double back press to exit. Where the app calls System.exit, exits() installs
 * a SecurityManager that throws instead, so the JVM keeps running and the test can check that an
 * exit was attempted.
 */
package com.qualaro.booktok

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.WebViewActivity
import com.qualaro.booktok.utils.getMobileParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** Runs block with System.exit turned into an exception; true when it tried to exit. */
    @Suppress("DEPRECATION")
    private fun exits(block: () -> Unit): Boolean {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            // Throwing here stops System.exit before the JVM halts; checkPermission is emptied so
            // every other check passes while this manager is installed.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        return try {
            block()
            false
        } catch (e: SecurityException) {
            true
        } finally {
            // Removed in finally so later tests run without it, whether or not block threw.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun agreementLinksOpenPagesDeclineExitsAcceptIsKept() {
        val home = AppRun.home()
        val dialog = ShadowDialog.getLatestDialog()
        val msg = dialog.findViewById<TextView>(R.id.dialog_msg_txt)
        val links = (msg.text as Spanned).getSpans(0, msg.text.length, ClickableSpan::class.java)
        val urls = links.map {
            // Each span's click must start WebViewActivity; only the last path segment of its URL
            // is kept, so the check holds whatever host the app points at.
            it.onClick(msg)
            AppRun.nextStarted(WebViewActivity::class.java).getStringExtra("URL")!!.substringAfterLast('/')
        }
        assertEquals(listOf("privacy", "agree"), urls)

        // btn1 declines: Home finishes and the app tries to exit.
        assertTrue(exits { dialog.findViewById<View>(R.id.dialog_btn1).performClick() })
        assertTrue(home.isFinishing)

        dialog.findViewById<View>(R.id.dialog_btn2).performClick()
        assertFalse(dialog.isShowing)
        // Accepting stores a value in the mobile parameters; a later Home launch then shows no new
        // dialog, so the latest dialog is still the same object.
        assertEquals("134", getMobileParameters().getString("is_show_user_agreement_dialog", ""))
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun bottomTabsSwitchPagesAndBackTwiceExits() {
        val home = AppRun.home()
        for (i in listOf(1, 2, 3, 0)) {
            home.mBinding.rvHomeBottomTab.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            AppRun.settle(200)
            assertEquals(i, home.mBinding.vpHome.currentItem)
            assertTrue(home.mFragments[i].isResumed)
        }
        // The first back press only shows the exit toast and keeps Home open; the second one
        // finishes Home and tries to exit.
        home.onBackPressed()
        assertEquals(home.getString(R.string.exit_app), AppRun.lastToast())
        assertFalse(home.isFinishing)
        assertTrue(exits { home.onBackPressed() })
        assertTrue(home.isFinishing)
    }
}
