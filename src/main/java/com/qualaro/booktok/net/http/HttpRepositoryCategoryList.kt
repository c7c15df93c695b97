/*
 * Moves HttpRequest.categoryList onto the IO dispatcher and suspends until its result comes back.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.BookModuleReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun categoryList(reqBean: BookModuleReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.categoryList(reqBean)
}
