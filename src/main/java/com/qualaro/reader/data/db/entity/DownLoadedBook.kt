package com.qualaro.reader.data.db.entity

import org.litepal.crud.LitePalSupport

/**
 * 已下载书籍
 *
 * updated_at is the book's stamp when its download finished, so a newer stamp means the copy is
 * out of date.
 */
class DownLoadedBook(var bookId: String = "",
                     var book_lang: String = "",
                     var updated_at: String = "") : LitePalSupport()
