/*
 * Open BaseBean request holding page and limit as mutable strings, both defaulting to empty.
 */
package com.qualaro.booktok.data.model

open class PageLimitReqBean(
    var page: String = "", var limit: String = ""
) : BaseBean()
