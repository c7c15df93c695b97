/*
 * Holds an order number that defaults to empty when not supplied.
 */
package com.qualaro.booktok.data.model

data class OrderResBean(
    val order_number: String = ""
)
