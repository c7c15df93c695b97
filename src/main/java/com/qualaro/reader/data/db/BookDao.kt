package com.qualaro.reader.data.db

import com.qualaro.reader.data.db.entity.Book
import org.litepal.LitePal

class BookDao {

    fun getBook(bookId: String, book_lang: String): Book? {
        // Null when this language of the book has never been stored.
        return LitePal.where("bookId =? and book_lang=?", bookId, book_lang).findFirst(Book::class.java)
    }

    fun insert(book: Book) {
        // Updates the row matching both bookId and book_lang, else inserts.
        book.saveOrUpdate("bookId=? and book_lang=?", book.bookId, book.book_lang)
    }

}
