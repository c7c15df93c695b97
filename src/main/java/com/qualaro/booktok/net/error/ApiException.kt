package com.qualaro.booktok.net.error

/**
 * 请求异常
 */
data class ApiException(var code: String, override var message: String) : RuntimeException()
