/*
 * Wraps one task_module string, empty by default, in a BaseBean subtype.
 */
package com.qualaro.booktok.data.model

data class TaskCompleteReqBean(
    val task_module: String = ""
) : BaseBean()
