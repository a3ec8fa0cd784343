/*
 * Loads super-VIP data through SuperVipModel and pushes the results to SuperVipView. Each load
 * composes the model's Observable with RxSchedulers.ioToMain() and then the view's lifecycle
 * transformer before subscribing. loadVipCenterInfo wraps its request in a wait dialog and reports
 * failures, while loadComments runs without a dialog and falls back to null comments on error.
 */
package app.vip.center

import app.network.RxSchedulers
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.VIPCenter2CommentBean
import com.elvivan.tici.bean.VipCenter2Bean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SuperVipPresenter(view: SuperVipView,model: SuperVipModel) : SuperVipPresenterBase(view,model) {
    fun loadVipCenterInfo() {
        model.getSuperVipData()
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<VipCenter2Bean?>> {
                override fun onSubscribe(d: Disposable) {
                    view.showWaitDialog("请稍后")
                }
                // The dialog is closed before branching, so it goes away on both outcomes. Only a
                // successful response reaches showSuperVip; otherwise the server message goes to
                // onFailed.
                override fun onNext(t: ApiResponse<VipCenter2Bean?>) {
                    view.dismissDialog2()
                    if (t.isSuccess) {
                        view.showSuperVip(t.data)
                    } else {
                        view.onFailed(t.msg)
                    }
                }
                override fun onError(e: Throwable) {
                    view.dismissDialog2()
                    view.onFailed("获取套餐信息失败")
                }
                override fun onComplete() {
                }
            })
    }

    /**
     * No dialog is shown here, so this can run alongside loadVipCenterInfo.
     */
    fun loadComments() {
        model.getVipCommentList()
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<MutableList<VIPCenter2CommentBean>?>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ApiResponse<MutableList<VIPCenter2CommentBean>?>) {
                    // The data is passed through whether or not the response is marked successful,
                    // so the view may receive a null list here as well as from onError.
                    view.showComments(t.data)
                }

                override fun onError(e: Throwable) {
                    view.showComments(null)
                }

                override fun onComplete() {
                }
            })
    }

}
