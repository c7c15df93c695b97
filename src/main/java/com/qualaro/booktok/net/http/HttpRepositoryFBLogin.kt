package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.LoginReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs HttpRequest.fBLogin on Dispatchers.IO and suspends the caller until it returns.
 */
suspend fun fBLogin(reqBean: LoginReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.fBLogin(reqBean)
}
