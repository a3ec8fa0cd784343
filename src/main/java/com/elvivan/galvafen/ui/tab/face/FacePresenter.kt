/*
 * Fetches face categories and posts user-submitted links over RxHttp, reporting results to the
 * view. Category requests retry after a delay and pass only the first entry's children on; link
 * submissions end in a success or error toast. Results are delivered on the main thread through
 * the view's lifecycle owner.
 */
package com.elvivan.galvafen.ui.tab.face

import request.ApiRequestHelper
import com.rxjava.rxlife.lifeOnMain
import mvp.MvpPresenter2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.cover2.ToastHelper
import app.net.ApiErrorHelper
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.AiFaceBean
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.blankj.utilcode.util.GsonUtils
import rxhttp.wrapper.param.RxHttp

class FacePresenter @Inject constructor() : MvpPresenter2<FaceContract.FaceView>(), FaceContract.FacePresenterContract{

    override fun loadCategories() {
        // The list request keeps retrying through RetryWithDelay, so this subscriber needs no
        // error handler.
        val httpRequest = RxHttp.get("/open/common/scene/category/list")
            .add("sceneId", 9066)
            .toObservableResponseList(AiFaceBean::class.java)
            .retryWhen(RetryWithDelay)

        httpRequest.lifeOnMain(getView().bindLifecycleOwner())
            .subscribe { it: List<AiFaceBean> ->
                if (it.isEmpty()) return@subscribe
                LogUtils.d("看看当前的东西", it[0].children.size, GsonUtils.toJson(it))
                // Only the first top-level entry is used, and its children become the tabs; an
                // empty response is ignored.
                getView().requestPackageCategoryCallback(it[0].children)
            }
    }

    override fun pushLink(link: String) {
        // The response body is ignored: any successful response shows the same toast, and any
        // error is turned into a message by ApiErrorHelper.
        ApiRequestHelper.toObservable(
            ApiRequestHelper.withView(
                RxHttp.postJson("/open/galvafen/diversion/push")
                    .add("link", link)
                    .add("type", 2),
                getView()
            ).toObservableResponse(String::class.java),
            getView()
        ).lifeOnMain(getView().bindLifecycleOwner())
            .subscribe(
                PushSuccess,
                PushError
            )
    }

    /**
     * Stateless singletons, so one instance serves every pushLink call.
     */
    object PushSuccess : Consumer<String> {

        override fun accept(t: String) {
            ToastHelper.showToast("你的换装视频上传完成\n正在审核中")
        }
    }

    object PushError : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastHelper.showRedInfoToast(ApiErrorHelper.errorMessage(t))
        }
    }

    object RetryWithDelay : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(t: Observable<Throwable>): ObservableSource<*> {
            // Each upstream error is emitted again five seconds later, which makes retryWhen
            // resubscribe; nothing ends this stream, so attempts continue without limit until
            // disposed.
            return t.delay(5, TimeUnit.SECONDS)
        }
    }
}
