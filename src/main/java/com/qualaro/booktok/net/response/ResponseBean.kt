/*
 * Holds one server reply, made of a status code, a message, an optional payload and a request
 * state, with apiData unwrapping the payload on success.
 */
package com.qualaro.booktok.net.response

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.net.error.ApiException

/**
 * 类注释：服务器返回数据的基类
 */
class ResponseBean<T>(
    var code: String = "",
    var msg: String = "",
    var data: T? = null,
    var state: ResultState = ResultState.NONE,
) : BaseBean() {

    // code 为 "0" 时返回数据，否则抛出 ApiException
    fun apiData(): T? {
        // Only the exact string "0" counts as success, and a successful reply can still return
        // null data.
        if (code == "0") {
            return data
        } else {
            // 抛出异常
            throw ApiException(code, msg)
        }
    }
}
