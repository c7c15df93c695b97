package com.qualaro.booktok.ui

import android.widget.TextView
import androidx.core.view.children
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.MineListItemBinding
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.ui.mine.MineFragment
import com.qualaro.booktok.utils.lastToastTime
import org.robolectric.shadows.ShadowToast

/** Taps Home's fourth bottom tab and returns the Mine fragment. */
fun openMine(home: HomeActivity): MineFragment {
    val tabs = home.mBinding.rvHomeBottomTab
    AppRun.waitUntil { tabs.findViewHolderForAdapterPosition(3) != null }
    tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
    AppRun.waitUntil { home.mBinding.vpHome.currentItem == 3 }
    return home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
}

/** Taps the Mine row with this title. */
fun clickRow(mine: MineFragment, title: Int) {
    val rows = mine.mBinding.rvMine
    AppRun.waitUntil { rows.childCount > 0 }
    rows.children.map(MineListItemBinding::bind).first { it.tvMineItem.text == mine.getString(title) }.root.performClick()
}

/** On the login screen the app opened: asks for a code by SMS, reads it at the server, signs in. */
fun phoneSignIn(number: String, login: LoginActivity = AppRun.open(LoginActivity::class.java)): LoginActivity {
    val b = login.mBinding
    b.edtLoginPhone.setText(number)
    b.btnLoginCountDown.performClick()
    val phone = b.ccp.selectedCountryCode + "-" + number
    AppRun.waitUntil { AppRun.server().lastSmsCode(phone) != null }
    b.edtLoginVerifyCode.setText(AppRun.server().lastSmsCode(phone))
    b.btnLoginSignIn.performClick()
    AppRun.waitUntil { login.isFinishing }
    return login
}

/** Text of the latest toast (the app shows its own toast view); lifts the app's 1.5 s toast spacing. */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_msg)?.text?.toString()
    .also { lastToastTime = 0 }
