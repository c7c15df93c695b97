/*
 * Holds a response LiveData for task-completion results, for screens that get this view model to
 * observe.
 */
package com.qualaro.booktok.ui.coin

import com.qualaro.booktok.data.model.TaskCompleteResBean
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class TaskViewModel : BaseViewModel() {

    val readReportResBean = ResponseLiveData<TaskCompleteResBean>()

    fun taskComplete(task_module: String) {
    }

}
