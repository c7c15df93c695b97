/*
 * Records page, section and location as strings, each empty by default.
 */
package com.qualaro.booktok.data.model

data class SourceBean(
    val sourcePage: String = "",
    val sourceSection: String = "",
    val sourceLocation: String = ""
) : BaseBean()
