/*
 * Requests the user's available points over HTTP, ties the request to the view's lifecycle owner,
 * and passes the parsed UserScoreBean to the view.
 */
package com.elvivan.galvafen.ui.function.myscore

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.UserScoreBean
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.RequestConverter
import mvp.MvpPresenter2

class MyScorePresenterImpl @Inject constructor() : MvpPresenter2<MyScoreContract.MyScoreView>(), MyScoreContract.MyScorePresenter {

    // Fetches the user's available points and hands them to the view
    override fun loadUserScore() {
        // getView() is called here before subscribing, so a view must be attached when
        // loadUserScore runs.
        RequestConverter.bindLifecycle(
            RxHttp.get("/open/common/integral/get/user/available")
                .toObservableResponse(UserScoreBean::class.java),
            getView().bindLifecycleOwner()
        )
            .subscribe({ getView().requestUserScoreCallback(it) }, {
                // Failures are only logged, and the view gets no callback.
                LogUtils.e("查询积分余额失败", it.message)
            })
    }

}
