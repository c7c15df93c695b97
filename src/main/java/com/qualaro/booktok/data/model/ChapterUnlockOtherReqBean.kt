/*
 * Pairs a required chapter id with an integer unlock type, extending BaseBean.
 */
package com.qualaro.booktok.data.model

data class ChapterUnlockOtherReqBean(
    val chapter_id: String,
    val unlock_type: Int
) : BaseBean()
