/*
 * Wraps HttpRequest.chapterUnlockOther in withContext(Dispatchers.IO) and hands its return value
 * straight back to the calling coroutine.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.ChapterUnlockOtherReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chapterUnlockOther(reqBean: ChapterUnlockOtherReqBean) = withContext(Dispatchers.IO) {
    HttpRequest.chapterUnlockOther(reqBean)
}
