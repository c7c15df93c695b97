/*
 * Request data with bookId and book_lang; data-class equality and copy cover only these two, not
 * BaseBean members.
 */
package com.qualaro.booktok.data.model

data class BookIdReqBean(
  val bookId: String = "",
  val book_lang: String = "",
) : BaseBean()
