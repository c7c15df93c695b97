/*
 * Holds three integer values that default to 0, plus a selection flag that alone can change after
 * construction.
 */
package com.qualaro.booktok.data.model

data class ImageTextBean(val src: Int = 0, val text: Int = 0, val image: Int = 0, var isSelected: Boolean = false) : CommonListBean()
