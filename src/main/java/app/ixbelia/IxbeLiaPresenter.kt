package app.ixbelia

import com.elvivan.galvafen.bean.IxbeLiaBean
import com.elvivan.module.utils.MyMMKVUtil
import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import PSmIJgj53ncPFWmsUUT8.f533JmvkEscgs5eosgoF
import PSmIJgj53ncPFWmsUUT8.ngmP5Iuvj3TN3fjujFTe_2
import e9SvSzNS9fUfJ5TvoE5c.u5Nk8zvEg3zGnkzmm32S_2
import mvp.MvpPresenter2
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IxbeLiaPresenter @Inject constructor() :
    MvpPresenter2<IxbeLiaContract.View2>(), IxbeLiaContract.Presenter {
    override fun loadRemind(type: Int) {
        // Any type other than 1 requests scene 9052, so only type 1 selects scene 9051.
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/material/list")
            .zTvnNzcScnU8vmXgXs35("sceneId", if (type == 1) 9051 else 9052)
            .f89c9Pcv2cXsSsnEoXF2(IxbeLiaBean::class.java)
            .J3WTgujGTUo95JSUUcIs(RetryDelay)
            .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())
            .NPF9koNeoXI8FfgIsU8o {
                // Only the first item is shown; an empty list leaves the view unchanged.
                if(it.isNotEmpty())view.setRemind(type,it[0])
            }
    }

    // Retries the request 5 seconds after each error.
    object RetryDelay : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(errors: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> {
            return errors.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
        }

    }

    override fun showRandomSoup() {
        val chickenSoupList = MyMMKVUtil.loadChickenSoupList()
        // A null or empty saved list falls back to this fixed line, so the view always receives a
        // non-null message.
        val msg = if (chickenSoupList.isNullOrEmpty()) "人生如逆旅，我亦是行人。" else chickenSoupList.random().content
        view.setPromptMessage(msg)
    }


}
