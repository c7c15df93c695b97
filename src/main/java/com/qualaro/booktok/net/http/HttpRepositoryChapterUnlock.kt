/*
 * Runs HttpRequest.chapterUnlock on the IO dispatcher, so a caller on the main thread suspends
 * instead of blocking.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.ChapterUnlockReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chapterUnlock(reqBean: ChapterUnlockReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.chapterUnlock(reqBean)
}
