/*
 * Exposes server-side verification as a top-level suspend function that passes its request bean
 * straight to HttpRequest.upLoadServeVerify.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.UpLoadServeVerifyReqBean
import com.qualaro.booktok.data.model.UpLoadServeVerifyResBean
import com.qualaro.booktok.net.response.ResponseBean

suspend fun upLoadServeVerify(reqBean: UpLoadServeVerifyReqBean): ResponseBean<UpLoadServeVerifyResBean> {
    return HttpRequest.upLoadServeVerify(reqBean)
}
