/*
 * Loads the benefit list for a fixed scene id over HTTP and hands it to the view on the main
 * thread, bound to the view's lifecycle owner. Failed requests are retried through
 * RetryAfterDelay.
 */
package com.elvivan.galvafen.ui.function.myscore.qy

import mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.ScoreQyBean
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rxhttp.wrapper.param.RxHttp
import com.rxjava.rxlife.lifeOnMain
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScoreQyPresenter @Inject constructor(): BasePresenter<ScoreQyContract.View>(), ScoreQyContract.Presenter {

    // 请求失败后延迟 5 秒重试
    private object RetryAfterDelay : Function<Observable<Throwable>, ObservableSource<*>> {
        /**
         * Each upstream error is emitted again 5 seconds later, and retryWhen resubscribes on each
         * such item. The request therefore repeats with no retry limit.
         */
        override fun apply(t: Observable<Throwable>): ObservableSource<*> {
            return t.delay(5, TimeUnit.SECONDS)
        }
    }

    override fun loadScoreQy() {
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 9116)
                .toObservableResponseList(ScoreQyBean::class.java)
                .retryWhen(RetryAfterDelay)
                .lifeOnMain(getView().bindLifecycleOwner()).subscribe(Consumer { list ->
            getView().requestScoreQyCallback(list)
        }, Consumer<Throwable> {
            LogUtils.e("查询积分权益失败", it.message)
            getView().requestScoreQyCallback(mutableListOf())
        })
    }
}
