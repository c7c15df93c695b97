/*
 * Holds four integer codes: product type plus purchase, consumption and payment states.
 */
package com.qualaro.booktok.data.model

data class UpLoadServeVerifyResBean(
    var product_type: Int,
    var purchase_state: Int,
    var consumption_state: Int,
    var payment_state: Int
)
