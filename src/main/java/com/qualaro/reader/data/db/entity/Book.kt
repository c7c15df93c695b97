package com.qualaro.reader.data.db.entity

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 书籍实体类
 *
 * One row per book and language, holding the details shown on the book page and the reading
 * progress: durChapterIndex is zero-based and durChapterPos is the position inside that chapter.
 */
class Book(var bookId: String = "",
           var book_lang: String = "",
           var bookName: String = "",
           var authorPenname: String = "",
           var cover: String = "",
           var intro: String = "",
           var categoryName: String = "",
           var lastChapterUpdateTime: String = "",
           var updated_at: String = "",
           var durChapterIndex: Int = 0,
           var durChapterPos: Int = 0,
           var durChapterTitle: String = "",
           var durChapterTime: Long = 0,
           var totalChapterNum: Int = 0) : LitePalSupport(), Serializable
