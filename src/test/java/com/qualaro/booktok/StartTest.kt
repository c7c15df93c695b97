package com.qualaro.booktok

import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startOpensHomeWithFourTabs() {
        Robolectric.buildActivity(StartActivity::class.java).setup()
        val home = AppRun.open(HomeActivity::class.java)
        assertEquals(4, home.mBinding.rvHomeBottomTab.adapter!!.itemCount)
    }
}
