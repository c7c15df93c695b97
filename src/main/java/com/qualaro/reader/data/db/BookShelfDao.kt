/*
 * Wraps LitePal queries on BookShelf rows, which are identified by bookId plus book_lang, while
 * getReadTime matches by bookName instead.
 */
package com.qualaro.reader.data.db

import com.qualaro.reader.data.db.entity.BookShelf
import org.litepal.LitePal

class BookShelfDao {

    /**
     * Returns null when no row has this name; if several rows share the name, findFirst returns
     * just one of them.
     */
    fun getReadTime(bookName: String): Long?{
        return LitePal.where("bookName =?",bookName).findFirst(BookShelf::class.java)?.readTime
    }


    fun insert(readRecord: BookShelf) {
       // Updates the rows matching both bookId and book_lang if any exist, otherwise inserts a new
       // row.
       readRecord.saveOrUpdate("bookId=? and book_lang=?" , readRecord.bookId , readRecord.book_lang)
    }

    fun hasBook(bookId : String, book_lang: String): Boolean {
       return LitePal.where("bookId =? and book_lang=?",bookId , book_lang).find(BookShelf::class.java).size > 0
    }

    fun delete(readRecord: BookShelf) {
        readRecord.delete()
    }

    fun deleteAll(readRecord: BookShelf) {
        LitePal.deleteAll(BookShelf::class.java)
    }

    //按 id 倒序
    fun getAll(): List<BookShelf> {
        return LitePal.order("id desc").find(BookShelf::class.java)
    }


}
