package com.qualaro.booktok.data.model

/**
 * Coupon, VIP and ad-count values apply only when is_lock is 1; only is_complete has a default.
 */
data class ChapterIdResBean(
    var is_lock: Int, // 0开放的章节 1锁定的章节
    var auto_pay: Int, // 0不自动购买，1自动购买
    var cost_coin: Int, // book币数量
    var chapter_content: String, // 内容
    var coin_num: Int, // Book币剩余的数量
    var is_vip: Int, // 当is_lock=1是，0表示普通用户，1表示VIP用户
    var last_coupon_num: Int, // 当is_lock=1是，剩余免费券的数量
    var all_coupon_num: Int, // 当is_lock=1是，可领取的免费券总数
    var watch_current_times: Int, // 当is_lock=1是，已观看的广告次数
    var watch_all_times: Int, // 所有观看广告的次数
    var is_complete: Int = 0, // 0未完结  1完结
)
