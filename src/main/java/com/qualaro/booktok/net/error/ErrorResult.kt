package com.qualaro.booktok.net.error

/**
 * 请求错误结果
 */
class ErrorResult constructor(var code: String = "", var errMsg: String = "")
