package com.qualaro.booktok.data.model

/**
 * 登录请求的Bean
 */
data class LoginReqBean(
    val phone: String = "",
    val code: String = "",
    val login_type: String = "",
    val bind_id: String = "",
    val username: String = "",
    val account: String = "",
    val access_token: String = ""
) : BaseBean()
