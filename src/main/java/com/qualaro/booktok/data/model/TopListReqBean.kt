/*
 * Groups type, tab, page and limit integers, none with a default value.
 */
package com.qualaro.booktok.data.model

data class TopListReqBean(
    var type: Int,
    var tab: Int,
    var page: Int,
    var limit: Int,
) : BaseBean()
