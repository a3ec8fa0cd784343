/*
 * Queries the status of a heygem task by id and reports the outcome to the bound TaskStatusView as
 * either a result bean or an error callback.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import lifecycle.toObservable
import rxhttp.wrapper.param.RxHttp
import mvp.MvpPresenter2

import javax.inject.Inject

class HeygemTaskPresenter @Inject constructor() : TaskStatusContracts.TaskStatusPresenter, MvpPresenter2<TaskStatusContracts.TaskStatusView>() {

    override fun queryTaskStatus(taskId: String) {

        // An empty id reports an error straight away, and no request is sent.
        if (taskId.isEmpty()){
            view.onTaskStatusError()
        }else{
            // The GET request is bound to the view's lifecycle owner; a response reaches
            // onTaskStatusResult, and any failure reaches onTaskStatusError.
            RxHttp.get("/open/galvafen/heygem/task/query")
                .add("taskId", taskId)
                .toObservableResponse(HeygemTaskQueryBean::class.java)
                .toObservable(view.bindLifecycleOwner())
                .subscribe({
                    view.onTaskStatusResult(it)
                },{
                    view.onTaskStatusError()
                })
        }
    }
}
