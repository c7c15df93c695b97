package com.qualaro.reader.ui.read

import com.qualaro.booktok.db
import com.qualaro.reader.service.help.ReadBook

object ReadBookActivityHelp {

    /**
     * Deletes the bookmarks of this chapter of the open book; false when none was deleted or no
     * book is open.
     */
    fun deleteBookMarks(chapterIndex: Int): Boolean {
        val book = ReadBook.book ?: return false
        return db.bookMarkDao.delete(book.bookId, book.book_lang, chapterIndex) > 0
    }
}
