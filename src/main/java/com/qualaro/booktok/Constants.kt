/*
 * Collects app-wide values: key names for member, login and device data, agreement page addresses,
 * the list page size and ad identifiers. All are compile-time constants except NEW_VERSION_NAME.
 */
package com.qualaro.booktok

object Constants {


    const val APP_NAME = "BookTok_"
    /**
     * These strings are names under which values are stored and read, so a writer and a reader
     * must use the same constant.
     */
    const val MEMBER_ID = "memberId"
    const val MEMBER_TOKEN = "memberToken"
    const val NICK_NAME = "nickName"
    const val IS_VIP = "isVip"
    const val VIP_REACH_TIME_STAMP = "vipReachTimestamp"
    const val USER_AGREEMENT = "https://www.reader.example/agree"
    const val VIP_AGREEMENT = "https://www.reader.example/member"
    const val VIP_AUTO_PAY_AGREEMENT = "https://www.reader.example/renew"
    const val PRIVACY_TERM = "https://www.reader.example/privacy"
    const val COIN = "https://www.reader.example/coins"
    const val PRIVACY_POLICY = "https://www.reader.example/privacy"
    const val DEVICE_ID = "device_Id"
    const val LOGIN_TYPE = "login_type"
    const val TIME_DIFF = "time_diff"
    /**
     * Declared var, unlike the rest, so it is not inlined at use sites and can be reassigned at
     * run time.
     */
    var NEW_VERSION_NAME = "new_version_name"
    const val COIN_NUM = "coin_num"
    const val COUPON_NUM = "coupon_num"
    const val COUPON_EXPIRE_TIME = "coupon_expire_time"
    /**
     * BookListFragment treats a response with fewer items than this as the last page, so changing
     * it changes where loading stops.
     */
    const val PAGE_LIMIT = 12
    const val IS_SHOW_USER_AGREEMENT_DIALOG = "is_show_user_agreement_dialog"


    //测试id
    const val REWARD_AD_PLACEMENT_ID = "TEST_AD_TYPE\uff03YOUR_PLACEMENT_ID"
    const val INTERSTITIAL_PLACEMENT_ID = "TEST_AD_TYPE\uff03YOUR_PLACEMENT_ID"
    const val OPEN_AD_PLACEMENT_ID = "TEST_AD_TYPE\uff03YOUR_PLACEMENT_ID"
    /**
     * Native and banner placement ids carry no type prefix, unlike the three above.
     */
    const val NATIVE_AD_PLACEMENT_ID = "YOUR_PLACEMENT_ID"
    const val BANNER_AD_PLACEMENT_ID = "YOUR_PLACEMENT_ID"

    const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    const val OPEN_AD_UNIT_ID = "YOUR_OPEN_AD_UNIT_ID"
    const val NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
    const val BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"
    const val REWARD_AD_UNIT_ID = "YOUR_REWARD_AD_UNIT_ID"


}
