package com.qualaro.reader.ui.chapter

import androidx.lifecycle.ViewModel
import com.qualaro.reader.data.db.entity.Book

/**
 * The book whose chapters and bookmarks the chapter screen lists, shared by its pages.
 */
class ChapterListViewModel : ViewModel() {
    var bookId: String = ""
    var book: Book? = null
    var bookMarkCallBack: BookmarkCallBack? = null
        private set

    /**
     * Keeps the book, then calls success so the pages can be shown.
     */
    fun initBook(book: Book, success: () -> Unit) {
        this.book = book
        bookId = book.bookId
        success()
    }

    fun setBookMarkCallBack(callBack: BookmarkCallBack) {
        bookMarkCallBack = callBack
    }

    interface BookmarkCallBack {
        fun startBookmarkSearch(newText: String?)
    }
}
