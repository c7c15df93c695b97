/*
 * Wraps two chapter-unlock requests so callers can run them as background coroutines. Each public
 * method launches its private suspend counterpart through Coroutine.async on the given scope,
 * defaulting to the IO dispatcher. That counterpart builds a request bean and posts it through
 * HttpRepository.
 */
package com.qualaro.reader.ui.read

import com.qualaro.booktok.data.model.ChapterUnlockOtherReqBean
import com.qualaro.booktok.data.model.ChapterUnlockReqBean
import com.qualaro.booktok.data.model.ChapterUnlockResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.reader.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class UnLockChapter {

    fun chapterUnlock(
        scope: CoroutineScope,
        chapterId: String,
        auto_pay: Int,
        context: CoroutineContext = Dispatchers.IO
    ): Coroutine<ChapterUnlockResBean> {
        return Coroutine.async(scope, context) {
            chapterUnlock(chapterId, auto_pay)
        }
    }

    private suspend fun chapterUnlock(
        chapterId: String,
        auto_pay: Int
    ): ChapterUnlockResBean {
        // apiData() is force-unwrapped, so a null payload throws a NullPointerException inside the
        // async block rather than returning null.
        return HttpRepository.chapterUnlock(
            ChapterUnlockReqBean(
                chapterId,
                auto_pay
            )
        ).apiData()!!
    }

    /**
     * Same flow as chapterUnlock, but it sends unlock_type instead of auto_pay to the separate
     * chapterUnlockOther request.
     */
    fun chapterUnlockOther(
        scope: CoroutineScope,
        chapterId: String,
        unlock_type: Int,
        context: CoroutineContext = Dispatchers.IO
    ): Coroutine<ChapterUnlockResBean> {
        return Coroutine.async(scope, context) {
            chapterUnlockOther(
                chapterId,
                unlock_type
            )
        }
    }

    private suspend fun chapterUnlockOther(
        chapterId: String,
        unlock_type: Int
    ): ChapterUnlockResBean {
        return HttpRepository.chapterUnlockOther(
            ChapterUnlockOtherReqBean(
                chapterId,
                unlock_type
            )
        ).apiData()!!
    }
}
