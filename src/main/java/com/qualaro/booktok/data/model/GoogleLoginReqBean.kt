/*
 * Nests the login fields under one data property.
 */
package com.qualaro.booktok.data.model

data class GoogleLoginReqBean(
    val data: DataBean
){
    /**
     * Only reg_id has a default.
     */
    data class DataBean(
        val google_id: String,
        val account: String,
        val name: String,
        val access_token: String,
        val reg_id: String = ""
    )
}
