package com.elvivan.galvafen.ui.function.jgarea.hottxt

import com.elvivan.module.bean.HotTxtBean
import functions.Consumer
import functions.Function
import http.HttpClient
import lifecycle.withLifecycle
import mvp.BasePresenter
import net.ErrorMapper
import reactive.Observable
import reactive.ObservableSource
import request.attach
import request.send
import toast.ToastHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HotTxtPresenter @Inject constructor() : BasePresenter<HotTxtContract.HotTxtView>(), HotTxtContract.Presenter {

    /**
     * Errors are not shown to the user here. Each failure is retried after the delay in
     * RetryDelayFunction.
     */
    override fun loadHotTxt() {
        val request = HttpClient.get("/open/common/scene/category/list")
            .param("sceneId", 9030)
            .parseAs(HotTxtBean::class.java)
            .retryWhen(RetryDelayFunction)
        request.withLifecycle(view().bindLifecycleOwner()).subscribe(Consumer { view().requestHotTxtCallback(it) })
    }

    override fun pushLink(link: String) {
        // Success and failure each end in a toast, and nothing is handed back to the view.
        HttpClient.postJson("/open/galvafen/diversion/push").param("link", link).param("type", 1)
            .send(view()).responseAs(String::class.java).attach(view())
            .withLifecycle(view().bindLifecycleOwner()).subscribe(UploadSuccessConsumer, ErrorConsumer)
    }

    // Retries the request five seconds after each failure.
    private object RetryDelayFunction : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(flowable: Observable<Throwable>): ObservableSource<*> {
            return flowable.delay(5, TimeUnit.SECONDS)
        }
    }

    /**
     * Only pushLink uses this, because loadHotTxt retries instead of reporting failures.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ToastHelper.showRedInfoToast(ErrorMapper.getErrorMessage(throwable))
        }
    }

    private object UploadSuccessConsumer : Consumer<String> {
        /**
         * The response body is ignored, so any successful reply shows the under-review message.
         */
        override fun accept(s: String) {
            ToastHelper.showToast("你的文案已经上传完成\n正在审核中")
        }
    }
}
