/*
 * Holds one-shot Boolean signals that screens can observe: refreshing the shelf, collect and
 * history lists, a successful login and closing the start activity. Each signal pairs a private
 * LiveEvent with a read-only LiveData view of it, and a public function sets the value.
 */
package com.qualaro.booktok.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

class ShareViewModel : ViewModel() {

    /**
     * LiveEvent hands each value only to observers active when it is set, so a screen that
     * subscribes later does not receive an old refresh request.
     */
    private val _refreshShelfFragment = LiveEvent<Boolean>()

    val refreshShelfFragment: LiveData<Boolean>
        get() = _refreshShelfFragment

    fun isRefreshShelfFragment(refreshShelfFragment: Boolean) {
        _refreshShelfFragment.value = refreshShelfFragment
    }

    private val _refreshCollectFragment = LiveEvent<Boolean>()

    val refreshCollectFragment: LiveData<Boolean>
        get() = _refreshCollectFragment

    fun isRefreshCollectFragment(refreshCollectFragment: Boolean) {
        _refreshCollectFragment.value = refreshCollectFragment
    }

    private val _loginSucceed = LiveEvent<Boolean>()
    val loginSucceed: LiveData<Boolean>
        get() = _loginSucceed

    fun isLoginSucceed(loginSucceed: Boolean) {
        _loginSucceed.value = loginSucceed
    }

    private val _closeStartAct = LiveEvent<Boolean>()
    val closeStartAct: LiveData<Boolean>
        get() = _closeStartAct

    fun closeStartAct(closeStartAct: Boolean) {
        _closeStartAct.value = closeStartAct
    }

    private val _refreshHistoryFragment = LiveEvent<Boolean>()

    val refreshHistoryFragment: LiveData<Boolean>
        get() = _refreshHistoryFragment

    fun isRefreshHistoryFragment(refreshHistoryFragment: Boolean) {
        _refreshHistoryFragment.value = refreshHistoryFragment
    }
}
