/*
 * Request data for one chapter, where chapter_id and book_lang must both be given because neither
 * has a default.
 */
package com.qualaro.booktok.data.model

data class ChapterIdReqBean(
    val chapter_id: String,
    var book_lang: String
): BaseBean()
