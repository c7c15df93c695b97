/*
 * Suspends the caller while HttpRequest.bookShelfList runs on the IO dispatcher, then returns its
 * result.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.PageLimitReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bookShelfList(reqBean: PageLimitReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.bookShelfList(reqBean)
}
