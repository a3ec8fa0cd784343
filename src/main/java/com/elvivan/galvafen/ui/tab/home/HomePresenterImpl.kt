package com.elvivan.galvafen.ui.tab.home

import toast.ToastHelper
import net.ErrorMapper
import com.elvivan.module.bean.PcTextBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import mvp.MvpPresenter2
import request.asResponseToMain
import request.bindView
import G88znf89z9jgUfUfT39o.Ie8XFEFocT3kkFEW95eJ_2
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import javax.inject.Inject

class HomePresenterImpl @Inject constructor() : MvpPresenter2<HomeContract.HomeView>(),
    HomeContract.HomePresenter {

    // Loads the PC editing tip and hands its first entry to the view
    override fun loadPcTip() {
        // The request is tied to the view and its lifecycle owner; failures become a toast and
        // never reach the view.
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/common/scene/material/list")
                .bindView(view)
                .zTvnNzcScnU8vmXgXs35("sceneId", 9064)
                .f89c9Pcv2cXsSsnEoXF2(PcTextBean::class.java)
                .asResponseToMain(view),
            view.bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(object :
            mneNJgenfJkvPSj9EuTk_2<List<PcTextBean>> {
            override fun accept(result: List<PcTextBean>) {
                // Only the first entry is passed on; any further entries are ignored.
                view.onGetPcTipSuccess(result[0]);
            }
        }, { ToastHelper.showToast(ErrorMapper.getErrorMessage(it)) })
    }
}
