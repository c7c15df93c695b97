/*
 * Fetches a chapter's content and a book's chapter list through HttpRepository, and downloads
 * chapter files by URL. Each fetch is a suspend function plus a wrapper that starts it with
 * Coroutine.async in the caller's scope, on Dispatchers.IO unless another context is passed.
 */
package com.qualaro.reader.ui.read

import com.qualaro.booktok.data.model.ChapterIdReqBean
import com.qualaro.booktok.data.model.ChapterIdResBean
import com.qualaro.booktok.data.model.ChapterReqBean
import com.qualaro.booktok.data.model.ChapterResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.reader.data.db.entity.BookChapter
import com.qualaro.reader.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import kotlin.coroutines.CoroutineContext

class BookRepository() {

    /*
    * 获取章节内容数据
    *
    * */
    fun getContents(
        scope: CoroutineScope,
        bookChapter: BookChapter,
        book_lang: String,
        context: CoroutineContext = Dispatchers.IO
    ): Coroutine<ChapterIdResBean> {
        // Only the chapterId of bookChapter is sent, together with the language.
        return Coroutine.async(scope, context) {
            getChapterContent(bookChapter.chapterId, book_lang)
        }
    }

    // 下载章节文件内容
    suspend fun getContentsByFile(fileUrl: String): ResponseBody = HttpRepository.downloadFileWithDynamicUrlSync(fileUrl)



    /**
     * If apiData() returns null, the !! throws a NullPointerException, so callers get an exception
     * rather than a null result.
     */
    suspend fun getChapterContent(chapterId: String,book_lang: String):ChapterIdResBean{
        return HttpRepository.bookChapterContent(
            ChapterIdReqBean(
                chapterId,
                book_lang
            )
        ).apiData()!!
    }

    /*
    * 获取书籍目录数据
    *
    * */
    fun getBookDirectory(
        scope: CoroutineScope,
        bookId: String,
        book_lang: String,
        context: CoroutineContext = Dispatchers.IO
    ): Coroutine<List<ChapterResBean>> {
        return Coroutine.async(scope, context) {
            getDirectory(bookId, book_lang)
        }
    }


    /**
     * Follows the same null rule as getChapterContent: a missing payload throws instead of giving
     * an empty list.
     */
    suspend fun getDirectory(bookId: String,book_lang: String):List<ChapterResBean>{
        return HttpRepository.bookChapter(
            ChapterReqBean(
                bookId,
                book_lang
            )
        ).apiData()!!
    }



}
