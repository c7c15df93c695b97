package com.qualaro.reader.data.db.entity

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 书架实体类
 *
 */
class BookShelf(var bookId: String = "",
                var bookName: String = "",
                var book_lang: String = "",
                var cover: String = "",
                var readTime: Long = 0) : LitePalSupport(), Serializable {

    //是否选中
    var isSelected = false


}
