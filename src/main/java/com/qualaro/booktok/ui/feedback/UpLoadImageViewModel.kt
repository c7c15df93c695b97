/*
 * Requests an upload token from the server and publishes the reply in tokenResBean.
 */
package com.qualaro.booktok.ui.feedback

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.UploadTokenResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class UpLoadImageViewModel : BaseViewModel() {

    val tokenResBean = ResponseLiveData<UploadTokenResBean>()

    fun uploadToken() {
        // A default BaseBean is the request body, so no parameters are sent.
        launchRequest({ HttpRepository.uploadToken(BaseBean()) }, tokenResBean)
    }
}
