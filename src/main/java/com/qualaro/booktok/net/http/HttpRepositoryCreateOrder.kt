/*
 * Suspends while HttpRequest.createOrder runs on Dispatchers.IO, then resumes the caller in its
 * own context with the result.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.OrderReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createOrder(reqBean: OrderReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.createOrder(reqBean)
}
