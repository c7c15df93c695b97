package com.qualaro.booktok.ui.mine

import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.BaseResponseInfo

import android.view.ViewGroup
import com.qualaro.booktok.databinding.MineFragmentBinding
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.utils.LogUtil

/**
 * Removes the stored authorization for the platform called name. The outcome is only logged and is
 * not returned to the caller.
 */
fun removeAuthorize(name: String) {
    JShareInterface.removeAuthorize(name, object :  AuthListener{
        override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
            // 7: remove-authorization action
            if (action == 7) {
                LogUtil.loge("删除授权成功")
            }
        }

        override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
            // Only the remove action is logged, matching onComplete.
            if (action == 7) {
                LogUtil.loge("删除授权失败")
            }
        }

        override fun onCancel(platform: Platform, action: Int) {
            // Cancel is logged whatever the action is.
            LogUtil.loge("删除授权失败"+platform.toString())
        }

    })
}

class MineFragment : BaseFragment<MineFragmentBinding>() {

    override fun getBinding(container: ViewGroup?): MineFragmentBinding {
        return MineFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViewModel() {
    }
}
