/*
 * Reads and writes typed values under fixed keys in two preference stores: device-wide values
 * through getMobileParameters, and member values through getUserInfo. Each getter supplies a
 * default and casts the result to the type of that default, so a key stored under a different type
 * fails the cast. Login state and VIP state in App.kt come from getMemberId and getVipStatus.
 */
package com.qualaro.booktok

import android.text.TextUtils

import androidx.core.content.edit

import com.qualaro.booktok.data.model.LoginResBean
import com.qualaro.booktok.utils.get
import com.qualaro.booktok.utils.getMobileParameters
import com.qualaro.booktok.utils.getUserInfo
import com.qualaro.booktok.utils.put

object SPData {

    /**
     * 设备号
     */
    fun putDeviceId(deviceId: String) {
        getMobileParameters()
                .edit {
                    put("device_Id", deviceId)
                }
    }

    fun getDeviceId(): String {
        return getMobileParameters().get("device_Id", "") as String
    }

    /**
     * 时间差
     */
    fun putTimeDiff(timeDiff: Long) {
        getMobileParameters()
                .edit {
                    put("time_diff", timeDiff)
                }
    }

    fun getTimeDiff(): Long {
        return getMobileParameters().get("time_diff", 0L) as Long
    }


    /**
     * 用户MemberId
     */
    fun putMemberId(memberId: String) {
        getUserInfo()
            .edit {
                put("memberId", memberId)
            }
    }

    fun getMemberId(): String {
        return getUserInfo().get("memberId", "") as String
    }

    /**
     * MemberToken
     */
    fun putMemberToken(memberToken: String) {
        // An empty token is ignored, so the token stored earlier stays in place.
        if (TextUtils.isEmpty(memberToken)) {
            return
        }
        getUserInfo()
            .edit {
                put("memberToken", memberToken)
            }
    }

    fun getMemberToken(): String {
        return getUserInfo().get("memberToken", "") as String
    }

    /**
     * vip状态
     */
    fun getVipStatus(): Int {
        // Returns 0 when "isVip" was never written; setVipStatusDefault writes that same 0 back.
        return getUserInfo().get("isVip", 0) as Int
    }

    fun setVipStatusDefault(){
        getUserInfo().edit {
            put("isVip", 0)
        }
    }

    /**
     * 用户信息保存
     */
    fun putUserInfo(loginResBean: LoginResBean) {
        // Writes all seven fields in one edit. memberId and memberToken are not part of this edit
        // and are written only by their own put methods.
        getUserInfo()
            .edit {
                put("nickName", loginResBean.nickName)
                put("isVip", loginResBean.isVip)
                put("vipReachTimestamp", loginResBean.vipReachTimestamp)
                put("login_type", loginResBean.login_type)
                put("coin_num", loginResBean.coin_num)
                put("coupon_num", loginResBean.coupon_num)
                put("coupon_expire_time", loginResBean.coupon_expire_time)
            }
    }

    fun getLoginType():String{
        // Returns "" until putUserInfo has stored a login_type.
        return getUserInfo().get("login_type", "") as String
    }
}
