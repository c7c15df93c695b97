/*
 * Exposes the upload-token request as a top-level suspend function delegating directly to
 * HttpRequest.uploadToken.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.UploadTokenResBean
import com.qualaro.booktok.net.response.ResponseBean

suspend fun uploadToken(reqBean: BaseBean): ResponseBean<UploadTokenResBean> {
    return HttpRequest.uploadToken(reqBean)
}
