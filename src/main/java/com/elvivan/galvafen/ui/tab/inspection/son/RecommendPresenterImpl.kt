package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.bean.InspRecommendGroupBean
import com.elvivan.module.utils.MyMMKVUtil

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES

import javax.inject.Inject

import mvp.MvpPresenter2

import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

class RecommendPresenterImpl @Inject constructor() :
    MvpPresenter2<RecommendContract.RecommendView>(),
    RecommendContract.RecommendPresenter {


    override fun loadRecommendList() {
        // positionFlag is read from MMKV on every call, so a changed flag takes effect on the next
        // load.
        val param = uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/galvafen/inspiration/recommend/list")
            .zTvnNzcScnU8vmXgXs35("positionFlag", MyMMKVUtil.getPositionFlag())
            .f89c9Pcv2cXsSsnEoXF2(InspRecommendGroupBean::class.java)
       param.FNeNvFF5uefGXPcPo9ES(bindLifecycleView().bindLifecycleOwner())
           .EkcFooz5TczfmWzWXFoI({
               bindLifecycleView().requestRecommendCallback(it)
           }, {
               bindLifecycleView().requestRecommendError()
           })
    }





}
