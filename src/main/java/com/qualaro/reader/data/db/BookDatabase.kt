package com.qualaro.reader.data.db

/**
 * The app's DAOs; LitePal.initialize must run before any of them is used.
 */
class BookDatabase private constructor() {

    val bookDao = BookDao()
    val bookShelfDao = BookShelfDao()
    val bookMarkDao = BookMarkDao()
    val downLoadedBookDao = DownLoadedBookDao()

    companion object {
        fun get() = BookDatabase()
    }
}
