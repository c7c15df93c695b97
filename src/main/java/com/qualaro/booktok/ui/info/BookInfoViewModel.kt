/*
 * Loads a book's details from the network while keeping the reading progress from its stored row,
 * then builds a Book entity from both and saves it. bookInfo caches the stored progress in private
 * fields and starts the request, whose result lands in bookInfoResBean. setBook is then given the
 * returned info and posts the combined Book to bookData. saveBook re-reads the stored row, inserts
 * the Book and may update ReadBook. Calling bookInfo before setBook is what carries progress over.
 */
package com.qualaro.booktok.ui.info

import androidx.lifecycle.MutableLiveData
import com.qualaro.booktok.db
import com.qualaro.booktok.data.model.BookIdReqBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel
import com.qualaro.reader.data.db.entity.Book
import com.qualaro.reader.service.help.ReadBook

class BookInfoViewModel : BaseViewModel() {
    val bookInfoResBean = ResponseLiveData<BookResBean.Info>()
    val bookData = MutableLiveData<Book>()

    /**
     * Progress cached by bookInfo; these fields keep their empty and zero defaults when no stored
     * row exists.
     */
    private var durChapterTitle: String = ""
    private var durChapterTime: Long = 0
    private var durChapterIndex: Int = 0
    private var durChapterPos: Int = 0
    private var totalChapterNum: Int = 0

    fun bookInfo(
        bookId: String = "", book_lang: String = ""
    ) {
        db.bookDao.getBook(bookId, book_lang)?.let {
            durChapterTime = it.durChapterTime
            durChapterIndex = it.durChapterIndex
            durChapterPos = it.durChapterPos
            totalChapterNum = it.totalChapterNum
            durChapterTitle = it.durChapterTitle
        }
        // The request runs whether or not a stored row was found.
        launchRequest({ HttpRepository.bookInfo(BookIdReqBean(bookId, book_lang)) },
            bookInfoResBean)
    }

    fun setBook(info: BookResBean.Info) {
        val book = Book(
            authorPenname = info.bookAuthor,
            bookId = info.bookId,
            bookName = info.bookName,
            categoryName = info.category,
            cover = info.cover,
            intro = info.bookAbstract,
            lastChapterUpdateTime = info.lastUpdateTime,
            book_lang = info.book_lang,
            updated_at = info.updated_at
        )
        // Index, position and title copied here are overridden again by saveBook if the row still
        // exists; time and chapter count are kept.
        book.durChapterTime = durChapterTime
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos
        book.durChapterTitle = durChapterTitle
        book.totalChapterNum = totalChapterNum
        // postValue applies the value later on the main thread, so saveBook called right after
        // this may still see the previous Book or null and do nothing.
        bookData.postValue(book)
    }

    fun saveBook() {
        bookData.value?.let {
            // Chapter, position and title come from the row stored at save time, overriding the
            // values cached when bookInfo ran.
            db.bookDao.getBook(it.bookId, it.book_lang)?.let { book ->
                it.durChapterIndex = book.durChapterIndex
                it.durChapterPos = book.durChapterPos
                it.durChapterTitle = book.durChapterTitle
            }
            db.bookDao.insert(it)
            // Matching on name and author rather than bookId decides whether the reader's current
            // book is replaced by the saved one.
            if (ReadBook.book?.bookName == it.bookName && ReadBook.book?.authorPenname == it.authorPenname) {
                ReadBook.book = it
            }
        }
    }
}
