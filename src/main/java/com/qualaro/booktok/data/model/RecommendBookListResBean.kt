/*
 * One recommended book entry, extending CommonListBean.
 */
package com.qualaro.booktok.data.model

data class RecommendBookListResBean(
    var book_id: String = "",
    var book_name: String = "",
    var book_cover: String = "",
    var book_author: String = "",
    var words: Int,
    var cat_id: String = "",
    var cat_name: String,
    var cat_icon: String, var book_lang: String, var book_status: Int, var book_abstract: String
) : CommonListBean()
