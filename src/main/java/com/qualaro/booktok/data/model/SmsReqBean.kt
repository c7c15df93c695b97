/*
 * Carries one phone number, empty by default, as a BaseBean subtype.
 */
package com.qualaro.booktok.data.model

data class SmsReqBean(
    val phone: String = "",
) : BaseBean()
