/*
 * Gives the current time in milliseconds and tests whether a timestamp is recent enough.
 */
package com.qualaro.booktok.utils

/**
 * 项目名:  booktok
 * 包名:    com.qualaro.booktok.utils
 * 描述:    日期、时间相关操作的工具类
 */


object DateTimeUtils {

    //获取以毫秒为单位的当前时间
    val curTime: Long
        get() = System.currentTimeMillis()

    //默认30分钟，以毫秒为单位，可修改为其他数值
    var interval = 30 * 60 * 1000L

    fun inTime(time: Long): Boolean {
        val currentTime = curTime
        val timeInterval = currentTime - time
        // A future timestamp gives a negative gap and fails; a gap of exactly interval still
        // passes.
        return timeInterval in 0..interval
    }
}
