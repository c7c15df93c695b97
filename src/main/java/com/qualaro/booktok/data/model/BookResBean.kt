/*
 * Describes a named list of books whose entries are mutable Info records, so callers can change an
 * entry in place.
 */
package com.qualaro.booktok.data.model

/**
 * Every parameter has a default, and listInfo gets a new empty ArrayList for each instance.
 */
data class BookResBean(
    val bookListId: String = "",
    val listInfo: MutableList<Info> = ArrayList(),
    val module: String = "",
    var name: String = ""
) : CommonListBean() {

    /**
     * status, chapterCount, words and book_lang have no defaults, so callers must supply them.
     */
    data class Info(
        var bookAbstract: String = "",
        var bookAuthor: String = "",
        var bookId: String = "",
        var bookName: String = "",
        var catId: String = "",
        var category: String = "",
        var cover: String = "",
        var module: String = "",
        var popular: String = "",
        var status: Int,
        var lastUpdateTime: String = "",
        var lastChapter: String = "",
        var chapterCount: Int,
        var words: Int,
        var book_lang: String,
        var collect: String = "",
        var shelf: String = "",
        var updated_at: String = "",
        var isSelected: Boolean = false
    ) : CommonListBean()
}
