package com.qualaro.reader.data.db.entity

import org.litepal.crud.LitePalSupport

/**
 * @功能描述 本地书籍章节
 */
data class BookChapter(val chapterId: String = "",
                       val bookId: String = "",
                       val chapterIndex: Int = 0,
                       var chapterName: String = "",
                       val createTimeValue: Long = 0,
                       val updateDate: String = "",
                       val updateTimeValue: Long = 0,
                       val chapterUrl: String = "",
                       var is_lock: Int,
                       var is_complete: Int = 0,
                       val chapter_file_url: String = ""
) : LitePalSupport()
