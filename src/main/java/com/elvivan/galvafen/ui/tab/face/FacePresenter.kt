package com.elvivan.galvafen.ui.tab.face

import request.ApiRequestHelper
import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import MvpContracts.MvpPresenter2
import PSmIJgj53ncPFWmsUUT8.f533JmvkEscgs5eosgoF
import PSmIJgj53ncPFWmsUUT8.ngmP5Iuvj3TN3fjujFTe_2
import toast.ToastHelper
import app.net.ApiErrorHelper
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.module.bean.AiFaceBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import e9SvSzNS9fUfJ5TvoE5c.u5Nk8zvEg3zGnkzmm32S_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import s2k8o9nsUSGv9SGIFuJ9.u95NksNWmEvuGNTejgEe
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

class FacePresenter @Inject constructor() : MvpPresenter2<FaceContract.FaceView>(), FaceContract.FacePresenterContract{

    override fun loadCategories() {
        val httpRequest = uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/category/list")
            .zTvnNzcScnU8vmXgXs35("sceneId", 9066)
            .f89c9Pcv2cXsSsnEoXF2(AiFaceBean::class.java)
            .J3WTgujGTUo95JSUUcIs(RetryWithDelay)

        httpRequest.FNeNvFF5uefGXPcPo9ES(getView().bindLifecycleOwner())
            .NPF9koNeoXI8FfgIsU8o { it: List<AiFaceBean> ->
                Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的东西", it[0].children.size, u95NksNWmEvuGNTejgEe.Fo8SeGvjJjNzWjN2SfoX(it))
                // Only the first top-level entry is used, and its children become the tabs, so the
                // response must hold at least one entry.
                getView().requestPackageCategoryCallback(it[0].children)
            }
    }

    override fun pushLink(link: String) {
        // The result goes to PushSuccess or PushError, and neither one reports back to the view.
        ApiRequestHelper.toObservable(
            ApiRequestHelper.withView(
                uFWjUWzIPUXmvnzek8No_2.J9eco335XkSTEzSGkUvj("/open/galvafen/diversion/push")
                    .zTvnNzcScnU8vmXgXs35("link", link)
                    .zTvnNzcScnU8vmXgXs35("type", 2),
                getView()
            ).cfu3jTFoNsS9g3PPvoFT(String::class.java),
            getView()
        ).FNeNvFF5uefGXPcPo9ES(getView().bindLifecycleOwner())
            .EkcFooz5TczfmWzWXFoI(
                PushSuccess,
                PushError
            )
    }

    /**
     * A stateless object, so one instance serves every push and holds no reference to the view.
     */
    object PushSuccess : mneNJgenfJkvPSj9EuTk_2<String> {

        override fun accept(t: String) {
            ToastHelper.showToast("你的换装视频上传完成\n正在审核中")
        }
    }

    object PushError : mneNJgenfJkvPSj9EuTk_2<Throwable> {
        override fun accept(t: Throwable) {
            ToastHelper.showRedInfoToast(ApiErrorHelper.errorMessage(t))
        }
    }

    /**
     * Used only by loadCategories, and each error stream it receives is passed on with the
     * 5-second value.
     */
    object RetryWithDelay : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(t: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> {
            return t.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
        }
    }
}
