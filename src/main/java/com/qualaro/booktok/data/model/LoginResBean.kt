package com.qualaro.booktok.data.model

/**
 * 登录返回的Bean
 */
data class LoginResBean(
    val account: String = "",
    val avatar: String = "",
    val isVip: Int = 0,
    val memberId: String = "",
    val memberToken: String = "",
    val nickName: String = "",
    val status: Int = 0,
    val vipReachTimestamp: Long = 0,
    val vipType: String = "",
    var login_type: String = "",
    var is_new: Int = 1,     //1 新用户 0 老用户
    val coin_num: Int = 0,     //金币余额
    val coupon_num: Int = 0,     //优惠券数量
    val coupon_expire_time: Long = 0,     //优惠券过期时间
    var fp_message: String = ""
)
