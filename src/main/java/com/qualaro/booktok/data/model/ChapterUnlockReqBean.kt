/*
 * Pairs a chapter id with an integer auto_pay value; both are required.
 */
package com.qualaro.booktok.data.model

data class ChapterUnlockReqBean(
    val chapter_id: String,
    val auto_pay: Int,
) : BaseBean()
