/*
 * Loads the black-diamond membership info and comment list from the model and passes the results
 * to the view. Each chain composes RxSchedulers.ioToMain() and the view's lifecycle transformer
 * before subscribing.
 */
package app.vip.center

import android.annotation.SuppressLint
import app.network.RxSchedulers
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.VIPCenter2CommentBean
import com.elvivan.tici.bean.VipCenter2Bean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VipCenterPresenter2(view: BlackDiamondView, model: BlackDiamondModel) :
    BlackDiamondPresenterBase(view, model) {

    //加载黑钻会员的状态信息
    @SuppressLint("CheckResult")
    fun loadVipInfo() {
        model.getBlackDiamondData().compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : io.reactivex.Observer<ApiResponse<VipCenter2Bean>> {
                override fun onNext(t: ApiResponse<VipCenter2Bean>) {
                    // The wait dialog opened in onSubscribe is dismissed here and in onError, so
                    // it closes on either outcome.
                    view.dismissDialog2()
                    if (t.isSuccess) {
                        view.showBlackDiamond(t.data)
                    } else {
                        // An unsuccessful response shows the server's msg, while onError shows a
                        // fixed message instead.
                        view.onFailed(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    view.dismissDialog2()
                    view.onFailed("获取套餐信息失败")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    view.showWaitDialog("请稍后")
                }
            })
    }

    @SuppressLint("CheckResult")
    fun loadComments() {
        // This request shows no wait dialog.
        model.getVipCommentList()
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<MutableList<VIPCenter2CommentBean>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(apiResponse: ApiResponse<MutableList<VIPCenter2CommentBean>>) {
                    view.showComments(apiResponse.data)
                }

                override fun onError(e: Throwable) {
                    // On error the view receives null, so showComments must handle a null list.
                    view.showComments(null)
                }

                override fun onComplete() {}
            })
    }
}
