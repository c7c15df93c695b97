/*
 * Gets a unique device ID from DeviceUtils and stores it through SPData.putDeviceId; nothing is
 * returned.
 */
package com.qualaro.booktok.utils

import com.blankj.utilcode.util.DeviceUtils
import com.qualaro.booktok.SPData

/**
 * 描述：操作Android_ID 的 工具类
 */
object AndroidIDUtil {

    // 获取设备唯一ID并保存到SPData
    fun getAndroidID() {
        val androidId: String? = DeviceUtils.getUniqueDeviceId()
        SPData.putDeviceId(androidId!!)
    }

}
