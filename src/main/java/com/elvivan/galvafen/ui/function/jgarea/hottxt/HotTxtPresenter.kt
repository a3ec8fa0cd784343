/*
 * Loads hot-text entries and pushes user-supplied links over HTTP. loadHotTxt fetches the list for
 * scene 9030 and hands it to the view's requestHotTxtCallback. pushLink posts the link and reports
 * the outcome only through toasts. Both read view() when called, so a view must already be
 * attached. Each subscription is bound to that view's lifecycle owner.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt

import com.elvivan.module.bean.HotTxtBean
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rxhttp.wrapper.param.RxHttp
import lifecycle.withLifecycle
import mvp.BasePresenter
import app.net.ErrorMapper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import request.attach
import request.send
import app.cover2.ToastHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HotTxtPresenter @Inject constructor() : BasePresenter<HotTxtContract.HotTxtView>(), HotTxtContract.Presenter {

    override fun loadHotTxt() {
        val request = RxHttp.get("/open/common/scene/category/list")
            .add("sceneId", 9030)
            .toObservableResponseList(HotTxtBean::class.java)
            .retryWhen(RetryDelayFunction)
        request.withLifecycle(view().bindLifecycleOwner()).subscribe(Consumer { view().requestHotTxtCallback(it) })
    }

    override fun pushLink(link: String) {
        RxHttp.postJson("/open/galvafen/diversion/push").add("link", link).add("type", 1)
            .send(view()).toObservableResponse(String::class.java).attach(view())
            .withLifecycle(view().bindLifecycleOwner()).subscribe(UploadSuccessConsumer, ErrorConsumer)
    }

    // Retries the request five seconds after each failure.
    private object RetryDelayFunction : Function<Observable<Throwable>, ObservableSource<*>> {
        /**
         * Each upstream error is re-emitted after the delay, which makes retryWhen resubscribe.
         * Nothing here ends the retries, so a failed load keeps retrying and never delivers an
         * error to the subscriber.
         */
        override fun apply(flowable: Observable<Throwable>): ObservableSource<*> {
            return flowable.delay(5, TimeUnit.SECONDS)
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastHelper.showRedInfoToast(ErrorMapper.getErrorMessage(throwable))
        }
    }

    private object UploadSuccessConsumer : Consumer<String> {
        override fun accept(s: String) {
            ToastHelper.showToast("你的文案已经上传完成\n正在审核中")
        }
    }
}
