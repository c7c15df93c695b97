/*
 * Request data carrying catId and book_lang, both empty by default, on PageLimitReqBean.
 */
package com.qualaro.booktok.data.model

data class CategoryDetailReqBean (
    val catId: String = "",
    val book_lang: String = "",
) : PageLimitReqBean()
