/*
 * Fires four independent GET requests, one per overridden method, and ties each subscription to
 * the lifecycle owner obtained from view. The score result and the banner list go straight to view
 * callbacks. The VIP and QyBean lists are only stored through MyMMKVUtil. The three material
 * requests resubscribe 5 seconds after every error, with no retry limit, while the score request
 * runs once and only logs a failure.
 */
package com.elvivan.galvafen.ui.tab.mine

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.QyBean
import com.elvivan.module.bean.VipCommonBean
import com.elvivan.module.utils.MyMMKVUtil
import rxhttp.wrapper.param.RxHttp
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MineFragmentInjector @Inject constructor() :
    MvpPresenter2<MineCallbacks.DataCallback>(),MineCallbacks.MineView {
    /**
     * Caches the sceneId 9075 list; every error is delayed 5 seconds and retried until a response
     * succeeds or the subscription ends.
     */
    override fun showLoading() {
        // 组合VIP
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9075)
            .toObservableResponseList(VipCommonBean::class.java)
            .retryWhen { errorObs -> errorObs.delay(5, TimeUnit.SECONDS) }
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe { t -> MyMMKVUtil.saveVipList(t) }

    }

    override fun hideLoading() {
        // 我界面积分余额
        RxHttp.get("/open/common/integral/get/user/available")
            .toObservableResponse(UserScoreBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { t ->
                    view.requestUserScoreCallback(t)
                    // Runs after the view callback; tag 0000 marks the success path and 1111 the
                    // error path.
                    LogUtils.e("查询积分余额失败","0000",t.availableNum.toString())
                },
                { t -> LogUtils.e("查询积分余额失败","1111",t.message) }
            )
    }

    override fun onLoadMore() {
        // 获取banner
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9092)
            .toObservableResponseList(BannerBean::class.java)
            .retryWhen { errorObs -> errorObs.delay(5, TimeUnit.SECONDS) }
            .bindLifecycle (view.bindLifecycleOwner())
            .subscribe { t -> view.requestBannerCallback(t) }
    }

    override fun onRefresh() {
        // 获取权益
        RxHttp.get("/open/common/scene/query/category/material")
            .add("sceneId", 9074)
            .toObservableResponseList(QyBean::class.java)
            .retryWhen { errorObs -> errorObs.delay(5, TimeUnit.SECONDS) }
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe {
                // Logs the list size before the list replaces whatever MyMMKVUtil stored.
                LogUtils.d("看看当前权益相关","0000",it.size)
                MyMMKVUtil.saveQyList(it)
            }
    }

}
