package com.qualaro.reader.data.db.entity

import org.litepal.crud.LitePalSupport

/**
 * 书签
 *
 * A marked page of one language of a book: chapterIndex is zero-based and pageIndex is the page
 * inside that chapter; content is the text quoted in the bookmark list.
 */
class Bookmark(var bookId: String = "",
               var book_lang: String = "",
               var chapterIndex: Int = 0,
               var pageIndex: Int = 0,
               var chapterName: String = "",
               var content: String = "") : LitePalSupport() {

    //列表中是否滑开
    var isOpen = false
}
