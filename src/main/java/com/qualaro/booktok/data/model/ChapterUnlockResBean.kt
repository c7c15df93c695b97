/*
 * Carries two counts, coin_num and coupon_num; only coupon_num can be reassigned.
 */
package com.qualaro.booktok.data.model

data class ChapterUnlockResBean(
    val coin_num:Int,
    var coupon_num:Int,//免費的优惠券
) : BaseBean()
