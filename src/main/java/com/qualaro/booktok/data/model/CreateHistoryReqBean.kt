package com.qualaro.booktok.data.model

/**
 * type is a String code rather than an Int; omitting it gives "1".
 */
data class CreateHistoryReqBean(
    val bookId: String = "",
    val type: String = "1"//1-选择, 2-推荐, 3-书架
) : BaseBean()
