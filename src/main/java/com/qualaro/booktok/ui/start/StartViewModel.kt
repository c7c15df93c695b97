/*
 * Holds the two responses the start screen waits for. Each method hands a HttpRepository call to
 * launchRequest, which publishes the result into the matching ResponseLiveData. The activity calls
 * checkVersion only after getServerTime succeeds.
 */
package com.qualaro.booktok.ui.start

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.CheckVersionResBean
import com.qualaro.booktok.data.model.ServerTimeResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class StartViewModel : BaseViewModel(){

    val timeResBean : ResponseLiveData<ServerTimeResBean> = ResponseLiveData()

    /**
     * Observed by StartActivity, whose result handling drives the move to HomeActivity.
     */
    var checkVersionResBean : ResponseLiveData<CheckVersionResBean> = ResponseLiveData()

    /**
     * 开屏获取服务器时间
     */
    fun getServerTime(){
        launchRequest(
            { HttpRepository.getServerTime(BaseBean()) },
            timeResBean
        )
    }

    fun checkVersion(){
        launchRequest(
            { HttpRepository.checkVersion(BaseBean()) },
            checkVersionResBean
        )
    }

}
