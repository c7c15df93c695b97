/*
 * Carries a product id and an Int env as an order request on BaseBean.
 */
package com.qualaro.booktok.data.model

data class OrderReqBean(
    val product_id: String, val env: Int
) : BaseBean()
