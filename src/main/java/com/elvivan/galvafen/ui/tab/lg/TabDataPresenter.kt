package com.elvivan.galvafen.ui.tab.lg

import G88znf89z9jgUfUfT39o.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.module.bean.AiCoverFreeCountBean
import com.elvivan.module.bean.CoverVipTipsItemBean
import com.elvivan.module.bean.SelectorItem
import com.elvivan.module.utils.MyMMKVUtil
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import http.RxHttpRetry
import javax.inject.Inject
import mvp.BasePresenter
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

class TabDataPresenter @Inject constructor() : TabDataContract.Presenter,
    BasePresenter<TabDataContract.View>() {
    /**
     * Both lists come from the same endpoint and differ only by sceneId. 9096 goes to the main
     * selector cache and 9095 to the extra one, so swapping the IDs swaps the caches.
     */
    override fun loadSceneSelectors() {
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/material/list")
                .zTvnNzcScnU8vmXgXs35("sceneId", 9096)
                .f89c9Pcv2cXsSsnEoXF2(SelectorItem::class.java),
            getView().bindLifecycleOwner()
        ).NPF9koNeoXI8FfgIsU8o(SceneSelectorCacheConsumer)

        // Nothing here orders the two requests, so neither cache write may rely on the other
        // having finished.
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/material/list")
                .zTvnNzcScnU8vmXgXs35("sceneId", 9095)
                .f89c9Pcv2cXsSsnEoXF2(SelectorItem::class.java),
            getView().bindLifecycleOwner()
        ).NPF9koNeoXI8FfgIsU8o(SelectorItemsCacheConsumer)
    }

    override fun loadVipTips() {
        // sceneId 10007 on the same list endpoint, parsed as CoverVipTipsItemBean instead of
        // SelectorItem.
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/material/list")
                .zTvnNzcScnU8vmXgXs35("sceneId", 10007)
                .f89c9Pcv2cXsSsnEoXF2(CoverVipTipsItemBean::class.java),
            getView().bindLifecycleOwner()
        ).NPF9koNeoXI8FfgIsU8o(VipTipsCacheConsumer)
    }

    override fun loadFreeCount() {
        // Only the two free-count loads are wrapped in RxHttpRetry(3, 2000); the scene and tip
        // lists are not.
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/galvafen/tencent/mps/member/count")
                .zTvnNzcScnU8vmXgXs35("functionId", 9068)
                .cfu3jTFoNsS9g3PPvoFT(AiCoverFreeCountBean::class.java)
                .J3WTgujGTUo95JSUUcIs(RxHttpRetry(3, 2000)),
            getView().bindLifecycleOwner()
        ).NPF9koNeoXI8FfgIsU8o(FreeCountConsumer)
    }

    /**
     * Uses the same functionId 9068 as loadFreeCount.
     */
    override fun loadFreeCountDesc() {
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/galvafen/tencent/mps/member/desc")
                .zTvnNzcScnU8vmXgXs35("functionId", 9068)
                .f89c9Pcv2cXsSsnEoXF2(AiCoverFreeCountBean::class.java)
                .J3WTgujGTUo95JSUUcIs(RxHttpRetry(3, 2000)),
            getView().bindLifecycleOwner()
        ).NPF9koNeoXI8FfgIsU8o(FreeCountListConsumer)
    }

    /**
     * Consumers are stateless objects that hold no presenter or view reference. Each only writes
     * its result to MyMMKVUtil.
     */
    object SceneSelectorCacheConsumer : mneNJgenfJkvPSj9EuTk_2<List<SelectorItem>> {
        override fun accept(it: List<SelectorItem>) {
            MyMMKVUtil.saveSelectorItems(it)
        }
    }

    object SelectorItemsCacheConsumer : mneNJgenfJkvPSj9EuTk_2<List<SelectorItem>> {
        override fun accept(it: List<SelectorItem>) {
            MyMMKVUtil.saveExtraSelectorItems(it)
        }
    }

    object VipTipsCacheConsumer : mneNJgenfJkvPSj9EuTk_2<List<CoverVipTipsItemBean>> {
        override fun accept(it: List<CoverVipTipsItemBean>) {
            MyMMKVUtil.saveCoverVipTipsItems(it)
        }
    }

    object FreeCountConsumer : mneNJgenfJkvPSj9EuTk_2<AiCoverFreeCountBean> {
        override fun accept(it: AiCoverFreeCountBean) {
            "获取免费次数：$it"
            MyMMKVUtil.saveAiCoverFreeCount(it)
        }
    }

    object FreeCountListConsumer : mneNJgenfJkvPSj9EuTk_2<List<AiCoverFreeCountBean>> {
        override fun accept(it: List<AiCoverFreeCountBean>) {
            "获取免费次数配置：$it"
            MyMMKVUtil.saveAiCoverFreeCounts(it)
        }
    }
}
