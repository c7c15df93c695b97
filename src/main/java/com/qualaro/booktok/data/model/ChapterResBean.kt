/*
 * Holds a chapter's id, position, title, lock and completion codes and file URL.
 */
package com.qualaro.booktok.data.model

data class ChapterResBean(
    val chapterId: String = "",
    val pos: Int = 0,
    val title:String = "",
    var is_lock: Int,//0=解鎖,1=未解鎖,2=未收費或未設定
    var is_complete:Int = 0,//0未完结，1已完结
    var chapter_file_url: String,
)
