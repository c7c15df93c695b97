/*
 * Runs HttpRequest.categoryListInfo on Dispatchers.IO, and any exception it throws reaches the
 * suspended caller.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.CategoryDetailReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun categoryListInfo(reqBean: CategoryDetailReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.categoryListInfo(reqBean)
}
