package com.qualaro.reader.help

import com.qualaro.booktok.MyApp
import com.qualaro.reader.data.db.entity.Book
import com.qualaro.reader.data.db.entity.BookChapter
import java.io.File

/**
 * Offline chapter text, one file per chapter under book_cache/<bookId>_<book_lang>/ in the app's
 * storage. Files are named by chapterId, which is set on every chapter the download queues.
 */
object BookHelp {

    private fun chapterFile(book: Book, chapter: BookChapter): File {
        val root = MyApp.appContext.getExternalFilesDir(null) ?: MyApp.appContext.filesDir
        return File(root, "book_cache/${book.bookId}_${book.book_lang}/${chapter.chapterId}.txt")
    }

    fun hasContent(book: Book, chapter: BookChapter): Boolean = chapterFile(book, chapter).exists()

    fun getContent(book: Book, chapter: BookChapter): String = chapterFile(book, chapter).readText()

    /**
     * type 1 marks text saved by the offline download. The text is written to a temporary file
     * first, so an interrupted write never counts as downloaded.
     */
    fun saveContent(book: Book, chapter: BookChapter, content: String, type: Int) {
        val file = chapterFile(book, chapter)
        file.parentFile?.mkdirs()
        File(file.path + ".tmp").apply { writeText(content) }.renameTo(file)
    }
}
