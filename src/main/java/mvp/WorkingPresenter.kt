package mvp

import app.gateway.routes.ApiEndpoints
import com.elvivan.galvafen.bean.MakingStatusBean
import rxhttp.wrapper.param.RxHttp
import lifecycle.bindLifecycle

/**
 * Presenter of the face-swap progress screen (the Hilt graph gives it workingon.WorkingOnPresenter):
 * asks the server for the state of a making task.
 */
open class WorkingPresenter : MvpPresenter2<WorkingContract.WorkingView>() {

    /** The view gets the task state, or the failure message. */
    open fun queryStatus(taskId: String?) {
        val id = taskId?.toIntOrNull()
        if (id == null) {
            view.onQueryFailed("系统繁忙，请稍后再试")
            return
        }
        // The face task of this line's server (ApiEndpoints.FaceTaskUrl), answered as a plain bean.
        RxHttp.get(ApiEndpoints.FaceTaskUrl.replace("{taskId}", id.toString()))
            .toObservableResponse(MakingStatusBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ bean ->
                view.onQueryResult(bean)
            }, {
                view.onQueryFailed(it.message ?: "")
            })
    }
}
