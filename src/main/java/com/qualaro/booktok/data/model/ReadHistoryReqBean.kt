/*
 * Open request with page, limit and version strings, all defaulting to empty, on BaseBean.
 */
package com.qualaro.booktok.data.model

open class ReadHistoryReqBean(
    var page: String = "", var limit: String = "", var version: String = ""
) : BaseBean()
