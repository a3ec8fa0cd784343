package com.elvivan.galvafen.ui.tab.material.bao.son

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import PSmIJgj53ncPFWmsUUT8.f533JmvkEscgs5eosgoF
import PSmIJgj53ncPFWmsUUT8.ngmP5Iuvj3TN3fjujFTe_2
import PTXU83nsfjc5nsjSsPvz.Is39uknvGzgeN5zmzG8I_2
import com.elvivan.module.bean.ScListBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import e9SvSzNS9fUfJ5TvoE5c.u5Nk8zvEg3zGnkzmm32S_2
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import mvp.MvpPresenter2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Callbacks go through mView, so the view must be attached before requestList is called.
 */
class ScBaoPresenter @Inject constructor() : MvpPresenter2<ScSonContract.ScSonView>(), ScSonContract.ScSonPresenter {

    /**
     * Requests one page of up to ten items for categoryId, and the result is delivered to
     * requestListCallback.
     */
    override fun requestList(page: Int, categoryId: String) {
        uFWjUWzIPUXmvnzek8No_2
            .oFXmGGGGzWXfP2mTgJz5("/open/galvafen/material/get/page")
            .zTvnNzcScnU8vmXgXs35("page", page)
            .zTvnNzcScnU8vmXgXs35("limit", 10)
            .zTvnNzcScnU8vmXgXs35("categoryId", categoryId)
            .I29oI2cmfIgUTW85PP32(ScListBean::class.java)
            .mgvzXGN8WkJufv99kkGS(Is39uknvGzgeN5zmzG8I_2.EkcFooz5TczfmWzWXFoI())
            .ukuvFPIGfEJJufn8GJGc { mView.hideLoading() }
            .J3WTgujGTUo95JSUUcIs(RetryWithDelay())
            .FNeNvFF5uefGXPcPo9ES(mView.bindLifecycleOwner())
            .NPF9koNeoXI8FfgIsU8o(mneNJgenfJkvPSj9EuTk_2 {
                mView.requestListCallback(it)
            })
    }


    // Retries the request 3 seconds after each failure
    class RetryWithDelay : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(throwableObservable: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> {
            return throwableObservable.nj5N9j5EGgUSPcjnkefn(3, TimeUnit.SECONDS)

        }

    }

}
