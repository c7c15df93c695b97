/*
 * Bundles the order, product, package and purchase token strings; all five are required and it
 * extends BaseBean.
 */
package com.qualaro.booktok.data.model

data class UpLoadServeVerifyReqBean(
    var order_number: String,
    var product_id: String,
    var order_id: String,
    var package_name: String,
    var purchase_token: String
) : BaseBean()
