package com.qualaro.reader.data.db.entity

import org.litepal.crud.LitePalSupport

/**
 * 搜索历史
 */
class SearchHistory(var key: String = "",
                    var saveTime: Long = 0) : LitePalSupport()
