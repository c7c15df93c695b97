/*
 * Carries a book name and author, both defaulting to empty strings.
 */
package com.qualaro.booktok.data.model

data class FindBookReqBean(
    val name: String = "",
    val author: String = ""
) : BaseBean()
