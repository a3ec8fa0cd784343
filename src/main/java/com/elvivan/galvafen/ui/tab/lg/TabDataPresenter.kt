/*
 * Fetches this tab's configuration from the server and caches it locally through MyMMKVUtil,
 * without pushing any result to the view. Each load method builds an RxHttp GET, parses the
 * response into beans and binds the stream to the view's lifecycle owner. It then subscribes a
 * singleton consumer that saves the result, while a shared error consumer drops every failure.
 * Nothing is saved on failure, so any earlier cached value stays in place. The four loads do not
 * depend on each other and can be called in any order.
 */
package com.elvivan.galvafen.ui.tab.lg

import com.rxjava.rxlife.lifeOnMain
import com.elvivan.module.bean.AiCoverFreeCountBean
import com.elvivan.module.bean.CoverVipTipsItemBean
import com.elvivan.module.bean.SelectorItem
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Consumer
import retry.RxHttpRetry
import javax.inject.Inject
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class TabDataPresenter @Inject constructor() : TabDataContract.Presenter,
    BasePresenter<TabDataContract.View>() {
    /**
     * Sends two requests to the same endpoint that differ only in sceneId. They run at the same
     * time, so either may finish first, and each writes to its own cache slot.
     */
    override fun loadSceneSelectors() {
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 9096)
                .toObservableResponseList(SelectorItem::class.java).lifeOnMain(getView().bindLifecycleOwner()).subscribe(SceneSelectorCacheConsumer, IgnoreErrorConsumer)

        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 9095)
                .toObservableResponseList(SelectorItem::class.java).lifeOnMain(getView().bindLifecycleOwner()).subscribe(SelectorItemsCacheConsumer, IgnoreErrorConsumer)
    }

    override fun loadVipTips() {
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 10007)
                .toObservableResponseList(CoverVipTipsItemBean::class.java).lifeOnMain(getView().bindLifecycleOwner()).subscribe(VipTipsCacheConsumer, IgnoreErrorConsumer)
    }

    override fun loadFreeCount() {
        // Failures on this count endpoint go through retryWhen with RxHttpRetry(3, 2000) before
        // any error reaches the ignoring consumer; the scene-list loads have no retry.
        RxHttp.get("/open/galvafen/tencent/mps/member/count")
                .add("functionId", 9068)
                .toObservableResponse(AiCoverFreeCountBean::class.java)
                .retryWhen(RxHttpRetry(3, 2000)).lifeOnMain(getView().bindLifecycleOwner()).subscribe(FreeCountConsumer, IgnoreErrorConsumer)
    }

    override fun loadFreeCountDesc() {
        RxHttp.get("/open/galvafen/tencent/mps/member/desc")
                .add("functionId", 9068)
                .toObservableResponseList(AiCoverFreeCountBean::class.java)
                .retryWhen(RxHttpRetry(3, 2000)).lifeOnMain(getView().bindLifecycleOwner()).subscribe(FreeCountListConsumer, IgnoreErrorConsumer)
    }

    /**
     * Swallows errors, so a failed fetch neither crashes the stream nor overwrites the cache.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    object SceneSelectorCacheConsumer : Consumer<List<SelectorItem>> {
        override fun accept(it: List<SelectorItem>) {
            MyMMKVUtil.saveSelectorItems(it)
        }
    }

    object SelectorItemsCacheConsumer : Consumer<List<SelectorItem>> {
        override fun accept(it: List<SelectorItem>) {
            MyMMKVUtil.saveExtraSelectorItems(it)
        }
    }

    object VipTipsCacheConsumer : Consumer<List<CoverVipTipsItemBean>> {
        override fun accept(it: List<CoverVipTipsItemBean>) {
            MyMMKVUtil.saveCoverVipTipsItems(it)
        }
    }

    object FreeCountConsumer : Consumer<AiCoverFreeCountBean> {
        override fun accept(it: AiCoverFreeCountBean) {
            "获取免费次数：$it"
            // Overwrites the stored free count with each successful response.
            MyMMKVUtil.saveAiCoverFreeCount(it)
        }
    }

    object FreeCountListConsumer : Consumer<List<AiCoverFreeCountBean>> {
        override fun accept(it: List<AiCoverFreeCountBean>) {
            "获取免费次数配置：$it"
            MyMMKVUtil.saveAiCoverFreeCounts(it)
        }
    }
}
