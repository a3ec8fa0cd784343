package com.elvivan.galvafen.ui.tab.face.son

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import PTXU83nsfjc5nsjSsPvz.Is39uknvGzgeN5zmzG8I_2
import com.elvivan.module.bean.AiFaceListBean
import mvp.MvpPresenter2
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FaceSonPresenter @Inject constructor() : MvpPresenter2<FaceSonContract.View>(), FaceSonContract.AiCoverView {

    override fun loadPage(page: Int, categoryId: String) {
        // Requests one page of materials for a category, ten per page. The page number comes from
        // the paging view unchanged.
        val body = uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/category/material/page").zTvnNzcScnU8vmXgXs35("page",page)
            .zTvnNzcScnU8vmXgXs35("limit",10).zTvnNzcScnU8vmXgXs35("categoryId",categoryId)
            .I29oI2cmfIgUTW85PP32(AiFaceListBean::class.java).mgvzXGN8WkJufv99kkGS(Is39uknvGzgeN5zmzG8I_2.EkcFooz5TczfmWzWXFoI()).
            ukuvFPIGfEJJufn8GJGc { mView.hideLoading() }
            .J3WTgujGTUo95JSUUcIs { it.nj5N9j5EGgUSPcjnkefn(3, TimeUnit.SECONDS) }




        // The result is tied to the view's lifecycle owner, and each page is handed to the view.
        body.FNeNvFF5uefGXPcPo9ES(mView.bindLifecycleOwner()).NPF9koNeoXI8FfgIsU8o { basePagingBean->
            mView.requestListCallback(basePagingBean)
        }
    }
}
