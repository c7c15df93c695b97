/*
 * Runs HttpRequest.downloadFileWithDynamicUrlSync for fileUrl on the IO dispatcher and returns its
 * result.
 */
package com.qualaro.booktok.net.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadFileWithDynamicUrlSync(fileUrl: String) = withContext(Dispatchers.IO) {
    HttpRequest.downloadFileWithDynamicUrlSync(fileUrl)
}
