/*
 * Holds a server time as a Long, defaulting to zero.
 */
package com.qualaro.booktok.data.model

data class ServerTimeResBean(
    var time: Long = 0
)
