/*
 * Records downloaded books in LitePal, keyed by bookId and book_lang, and checks whether a stored
 * copy exists or carries a given updated_at.
 */
package com.qualaro.reader.data.db

import com.qualaro.reader.data.db.entity.DownLoadedBook
import org.litepal.LitePal

class DownLoadedBookDao {

   fun insert(downLoadedBook: DownLoadedBook) {
       downLoadedBook.saveOrUpdate("bookId=? and book_lang=?" , downLoadedBook.bookId , downLoadedBook.book_lang)
    }


    fun hasBook(bookId : String, book_lang: String): Boolean {
       return LitePal.where("bookId =? and book_lang=?",bookId , book_lang).find(DownLoadedBook::class.java).size > 0
    }


    /**
     * True only when a stored row's updated_at equals the given string exactly, so a newer or
     * older timestamp returns false.
     */
    fun hasBookUpdate(bookId : String, book_lang: String ,updated_at: String): Boolean {
        return LitePal.where("bookId =? and book_lang=? and updated_at=?", bookId, book_lang ,updated_at).find(
            DownLoadedBook::class.java
        ).size > 0
    }

    fun deleteAll() {
         LitePal.deleteAll(DownLoadedBook::class.java)
    }

}
