/*
 * Request of Int type, tab and limit, all required since none has a default.
 */
package com.qualaro.booktok.data.model

data class RecommendBookListReqBean(
    var type: Int, var tab: Int, var limit: Int
) : BaseBean()
