package com.qualaro.booktok.umeng

import android.content.Context

import com.qualaro.booktok.utils.LogUtil
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * 友盟推送. UMConfigure.init must run before init.
 */
object PushHelper {

    fun init(context: Context) {
        // Registration answers later on another thread; the device token is only logged.
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                LogUtil.logi("push deviceToken: $deviceToken")
            }

            override fun onFailure(code: String?, msg: String?) {
                LogUtil.loge("push register failed: $code $msg")
            }
        })
    }
}
