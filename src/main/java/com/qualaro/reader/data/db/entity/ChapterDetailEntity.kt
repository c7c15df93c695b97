/*
 * Holds one chapter's text with its index, name and word count; the recommend and VIP flags are
 * kept as strings, not booleans.
 */
package com.qualaro.reader.data.db.entity

data class ChapterDetailEntity(val chapterContent: String,
                               val chapterIndex: Int,
                               val chapterName: String,
                               val isRecommend: String,
                               val isVIP: String,
                               val wordCount: Int)
