/*
 * Feedback content is required; images, account and contact are optional and nullable.
 */
package com.qualaro.booktok.data.model

data class FeedBackReqBean(
    var img: Array<String>? = null,
    var account: String? = "",
    var content: String,
    var contact: String? = ""
) : BaseBean()
