package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import mvp.MvpPresenter
import mvp.MvpView

/**
 * Polling of one digital-human task while its video is being made (DigitalGeneratingActivity).
 */
class TaskStatusContracts {

    interface TaskStatusView : MvpView {
        fun onTaskStatusResult(bean: HeygemTaskQueryBean)

        /** An empty task id or a failed query. */
        fun onTaskStatusError()
    }

    interface TaskStatusPresenter : MvpPresenter<TaskStatusView> {
        fun queryTaskStatus(taskId: String)
    }
}
