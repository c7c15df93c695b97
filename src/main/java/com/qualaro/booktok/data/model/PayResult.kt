/*
 * Generic wrapper pairing a string code and message with nullable data of type T.
 */
package com.qualaro.booktok.data.model

class PayResult<T>(
    var code: String = "", var msg: String = "", var data: T? = null
)
