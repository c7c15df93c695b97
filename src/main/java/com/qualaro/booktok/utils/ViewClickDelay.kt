/*
 * Shared mutable click-timing state: last time, a hash, 500 ms spacing.
 */
package com.qualaro.booktok.utils

object ViewClickDelay {
    // 记录上次点击的时间
    var lastClickTime: Long = 0
    // 记录上次点击的控件
    var hash = 0
    // 默认间隔
    var SPACE_TIME = 500L

}
