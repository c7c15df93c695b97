package com.qualaro.reader.service.help

import com.qualaro.reader.data.db.entity.Book

/**
 * The book open in the reader, or null when none is.
 */
object ReadBook {

    var book: Book? = null
}
