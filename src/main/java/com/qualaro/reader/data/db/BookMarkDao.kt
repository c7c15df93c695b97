package com.qualaro.reader.data.db

import com.qualaro.reader.data.db.entity.Bookmark
import org.litepal.LitePal

class BookMarkDao {

    fun insert(bookmark: Bookmark) {
        // One bookmark per page: marking the same page again updates its row.
        bookmark.saveOrUpdate("bookId=? and book_lang=? and chapterIndex=? and pageIndex=?",
            bookmark.bookId, bookmark.book_lang, bookmark.chapterIndex.toString(), bookmark.pageIndex.toString())
    }

    //按章节、页码顺序
    fun getByBook(bookId: String, book_lang: String): List<Bookmark> {
        return LitePal.where("bookId =? and book_lang=?", bookId, book_lang)
            .order("chapterIndex, pageIndex").find(Bookmark::class.java)
    }

    fun search(bookId: String, book_lang: String, key: String): List<Bookmark> {
        // Matches the key anywhere in the chapter name or the quoted text.
        return LitePal.where("bookId =? and book_lang=? and (chapterName like ? or content like ?)",
            bookId, book_lang, "%$key%", "%$key%")
            .order("chapterIndex, pageIndex").find(Bookmark::class.java)
    }

}
