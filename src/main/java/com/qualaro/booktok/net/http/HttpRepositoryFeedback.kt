package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.FeedBackReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands reqBean to HttpRequest.feedback on the IO dispatcher and returns what that call returns.
 */
suspend fun feedback(reqBean: FeedBackReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.feedback(reqBean)
}
