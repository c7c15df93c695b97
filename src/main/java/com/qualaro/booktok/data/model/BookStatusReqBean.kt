/*
 * Pairs a bookId with a status string, and both default to empty.
 */
package com.qualaro.booktok.data.model

data class BookStatusReqBean(
    val bookId: String = "",
    val status: String = ""
) : BaseBean()
