/*
 * Request data naming a book_id and book_lang, each defaulting to empty, on BaseBean.
 */
package com.qualaro.booktok.data.model

data class ChapterReqBean(
    val book_id: String = "",
    val book_lang: String = ""
): BaseBean()
