/*
 * Lists the stages a network request can be in, from idle to complete.
 */
package com.qualaro.booktok.net.response

/**
 * 类注释：网络请求结果状态
 */
enum class ResultState {
    NONE,
    LOADING,
    SUCCESS,
    Fail,
    COMPLETE
}
