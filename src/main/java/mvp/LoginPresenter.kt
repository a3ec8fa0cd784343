package mvp

import app.making.mvp.MakingStatusModel
import app.util.AppSettings
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.galvafen.bean.MakingStatusBean
import io.reactivex.schedulers.Schedulers
import lifecycle.bindLifecycle

/**
 * Presenter of the face-swap progress screen (the Hilt graph gives it workingon.WorkingOnPresenter):
 * asks the server for the state of a making task.
 */
open class LoginPresenter : MvpPresenter2<WorkingContract.WorkingView>() {

    /** The view gets the decoded task state, or the failure message. */
    open fun queryStatus(taskId: String?) {
        val id = taskId?.toIntOrNull()
        if (id == null) {
            view.onQueryFailed("系统繁忙，请稍后再试")
            return
        }
        MakingStatusModel().fetchMakingStatus(id)
            .subscribeOn(Schedulers.io())
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // The payload arrives encoded, as for the other making-status requests.
                    val bean = GsonUtils.fromJson(AppSettings.decodeString(response.data), MakingStatusBean::class.java)
                    if (bean != null) {
                        view.onQueryResult(bean)
                    } else {
                        view.onQueryFailed("系统繁忙，请稍后再试")
                    }
                } else {
                    view.onQueryFailed(response.msg ?: "")
                }
            }, {
                view.onQueryFailed(it.message ?: "")
            })
    }
}
