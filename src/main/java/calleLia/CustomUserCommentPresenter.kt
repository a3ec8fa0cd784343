/*
 * Sends a star score and comment as a feedback submission and reports the result to the attached
 * view. The view gets showLoading first, then hideLoading on either outcome, followed by
 * uploadUserCommentSuccess or showFailed. The request is bound to the view's lifecycle owner, so
 * it is disposed along with it.
 */
package calleLia

import app.net.ApiErrorHelper
import app.user.UserInfoManager
import javax.inject.Inject
import lifecycle.autoDispose
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import mvp.MvpPresenter2

class CustomUserCommentPresenter @Inject constructor(): MvpPresenter2<CommentContracts.CommentContract.View>(), CommentContracts.CommentContract.Presenter {

    override fun submitScoreComment(comment: String, score: Int) {
        getView().showLoading("")

         // The telephone field is read from UserInfoManager when the request is built, not passed
         // in by the caller.
         RxHttp.postJson(
            "/open/common/user/feedback/submit"
        ).add("sourceType", "score")
            .add("score", score)
            .add("problemDescription", comment)
            .add("telephone", UserInfoManager.mobile)
            .toObservableResponse<String>()
            .autoDispose(getView().bindLifecycleOwner())
            .subscribe(
                { data ->
                    getView().hideLoading()
                    getView().uploadUserCommentSuccess()
                },
                { throwable ->
                    getView().hideLoading()
                    // ApiErrorHelper turns any throwable into display text before the view shows
                    // it.
                    val msg = ApiErrorHelper.toErrorMessage(throwable)
                    getView().showFailed(msg)
                }
            )
    }
}
