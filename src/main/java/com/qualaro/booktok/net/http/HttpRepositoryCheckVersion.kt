/*
 * Shifts HttpRequest.checkVersion onto the IO dispatcher and returns whatever that call yields.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkVersion(reqBean: BaseBean) = withContext(Dispatchers.IO) {
    HttpRequest.checkVersion(reqBean)
}
