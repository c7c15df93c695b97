/*
 * Response data holding two lists of category Info, man and woman, each empty by default.
 */
package com.qualaro.booktok.data.model

data class CategoryResBean (
    val man: List<Info> = ArrayList(),
    val woman: List<Info> = ArrayList()
) {
    /**
     * One category entry; every field is a String defaulting to empty, and only name can be
     * reassigned.
     */
    data class Info(
        val catId: String = "",
        val cover: String = "",
        val hot: String = "",
        val module: String = "",
        var name: String = "",
    )
}
