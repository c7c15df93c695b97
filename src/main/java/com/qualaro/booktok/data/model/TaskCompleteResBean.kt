/*
 * Holds one fp_message string and, unlike the request beans, extends nothing.
 */
package com.qualaro.booktok.data.model

data class TaskCompleteResBean(
    val fp_message: String = ""
)
