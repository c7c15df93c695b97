/*
 * Holds read-only source, upload token and upload URL strings, each optional at construction.
 */
package com.qualaro.booktok.data.model

data class UploadTokenResBean(
    val src: String = "",
    val upload_token: String = "",
    val upload_url: String = ""
)
