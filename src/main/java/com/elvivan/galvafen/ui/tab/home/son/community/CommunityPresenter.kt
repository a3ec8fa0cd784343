package com.elvivan.galvafen.ui.tab.home.son.community

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import com.elvivan.module.bean.CommunityBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import mvp.BasePresenter
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This class keeps no state: each call sends a fresh request and hands the result to the attached
 * view.
 */
class CommunityPresenter @Inject constructor() : BasePresenter<CommunityContract.CommunityView>(),
    CommunityContract.CommunityPresenter {

    override fun loadCommunityCategories() {
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/category/list")   //设置请求方式
            .zTvnNzcScnU8vmXgXs35("sceneId", 9029)            //设置请求参数
            .f89c9Pcv2cXsSsnEoXF2(CommunityBean::class.java)   //设置数据实体类型
            .J3WTgujGTUo95JSUUcIs { throwableTypeFlowable ->     //设置失败重试
                throwableTypeFlowable.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
            }
            .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())  //设置绑定生命周期
            .NPF9koNeoXI8FfgIsU8o(mneNJgenfJkvPSj9EuTk_2<MutableList<CommunityBean>> {
                view.requestCommunityCategoryCallback(it)
            })
    }

    /**
     * This is the same request as loadCommunityCategories except for sceneId. Both feed
     * requestCommunityCategoryCallback, which builds tabs only while its adapter is still empty,
     * so a later result only refreshes the cache.
     */
    override fun loadRecommendedCategories() {
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/category/list")   //设置请求方式
            .zTvnNzcScnU8vmXgXs35("sceneId", 9028)            //设置请求参数
            .f89c9Pcv2cXsSsnEoXF2(CommunityBean::class.java)   //设置数据实体类型
            .J3WTgujGTUo95JSUUcIs { throwableTypeFlowable ->     //设置失败重试
                throwableTypeFlowable.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
            }
            .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())  //设置绑定生命周期
            .NPF9koNeoXI8FfgIsU8o(mneNJgenfJkvPSj9EuTk_2 {
                view.requestCommunityCategoryCallback(it)
            })
    }
}
