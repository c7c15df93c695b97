/*
 * Holds one shop product, with every field, prices included, as a string.
 */
package com.qualaro.booktok.data.model

data class ShopListResBean(
    var name: String = "",
    var product_id: String = "",
    var price: String = "",
    var des: String = "",
    var handsel: String = "",
    var origin_price: String = "",
    var product_type: String = "",
    var handsel_des: String,
)
