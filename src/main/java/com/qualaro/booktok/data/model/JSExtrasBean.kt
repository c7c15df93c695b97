package com.qualaro.booktok.data.model

/**
 * 给JS处理的类
 */
data class JSExtrasBean (
    val code: Int = 0
) : CommonListBean()
