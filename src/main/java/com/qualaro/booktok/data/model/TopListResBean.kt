/*
 * Carries one book entry of a top list and extends CommonListBean.
 */
package com.qualaro.booktok.data.model

/**
 * Fields without defaults, such as words, read_count and cat_name, must be passed on construction.
 */
data class TopListResBean(
    var book_id : String = "",
    var book_name : String = "",
    var book_cover : String = "",
    var book_author: String = "",
    var words : Int,
    var read_count : Int,
    var cat_id : String = "",
    var cat_name : String,
    var cat_icon : String,
    var book_lang : String,
    var book_status : Int,
    var book_abstract : String,
):CommonListBean()
