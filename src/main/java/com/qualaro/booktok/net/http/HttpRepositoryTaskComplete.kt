/*
 * Exposes task completion as a top-level suspend function that forwards its request bean unchanged
 * to HttpRequest.taskComplete.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.TaskCompleteReqBean
import com.qualaro.booktok.data.model.TaskCompleteResBean
import com.qualaro.booktok.net.response.ResponseBean

suspend fun taskComplete(reqBean: TaskCompleteReqBean): ResponseBean<TaskCompleteResBean> {
    return HttpRequest.taskComplete(reqBean)
}
