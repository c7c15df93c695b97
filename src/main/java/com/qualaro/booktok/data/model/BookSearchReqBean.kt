/*
 * Carries the search text in words, which has no default, and extends PageLimitReqBean.
 */
package com.qualaro.booktok.data.model

data class BookSearchReqBean(
    val words: String,
) : PageLimitReqBean()
