/*
 * Adds a defaulted bookListId to PageLimitReqBean; generated equals and copy consider bookListId
 * alone.
 */
package com.qualaro.booktok.data.model

data class BookListInfoReqBean(
  val bookListId: String = ""
) : PageLimitReqBean()
