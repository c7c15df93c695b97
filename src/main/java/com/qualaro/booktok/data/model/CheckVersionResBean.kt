package com.qualaro.booktok.data.model

/**
 * 版本检查返回的Bean. type: 1 提示更新, 2 可跳过的更新, 3 强制更新, anything else means up to
 * date.
 */
data class CheckVersionResBean(
    val type: Int = 0,
    val version: String = "",
    val version_tip: String = "",
    val content: String = "",
    val url: String = ""
)
