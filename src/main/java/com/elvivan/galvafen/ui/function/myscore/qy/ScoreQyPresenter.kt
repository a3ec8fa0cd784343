package com.elvivan.galvafen.ui.function.myscore.qy

import MvpContracts.BasePresenter
import PSmIJgj53ncPFWmsUUT8.f533JmvkEscgs5eosgoF
import PSmIJgj53ncPFWmsUUT8.ngmP5Iuvj3TN3fjujFTe_2
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.bean.ScoreQyBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import e9SvSzNS9fUfJ5TvoE5c.u5Nk8zvEg3zGnkzmm32S_2
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScoreQyPresenter @Inject constructor(): BasePresenter<ScoreQyContract.View>(), ScoreQyContract.Presenter {

    // 请求失败后延迟 5 秒重试
    private object RetryAfterDelay : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(t: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> {
            return t.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
        }
    }

    /**
     * Success and failure both end in requestScoreQyCallback, so the view needs no separate error
     * path.
     */
    override fun loadScoreQy() {
        G88znf89z9jgUfUfT39o.Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/material/list")
                .zTvnNzcScnU8vmXgXs35("sceneId", 9116)
                .f89c9Pcv2cXsSsnEoXF2(ScoreQyBean::class.java)
                .J3WTgujGTUo95JSUUcIs(RetryAfterDelay),
            getView().bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(mneNJgenfJkvPSj9EuTk_2 { list ->
            getView().requestScoreQyCallback(list)
        }, mneNJgenfJkvPSj9EuTk_2<Throwable> {
            Ie8XFEFocT3kkFEW95eJ_2.cvFjvPWg2eJ93EJzmF3m("查询积分权益失败", it.message)
            // The view is still answered on failure, so any existing rows are replaced by an empty
            // table.
            getView().requestScoreQyCallback(mutableListOf())
        })
    }
}
