/*
 * Loads the full ScListBean for a given bean's id, sending functionId 9050, and hands it to a
 * MaterialDetailContract.MaterialView. The request is bound to the view's lifecycle owner. On
 * success the view's loading is hidden and then the bean is delivered. On failure an event goes to
 * CenterServices with the error code, the error message and an IntegralUnlockCallback built from
 * this presenter and the same bean.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import app.cover2.CenterServices
import app.net.ApiErrorHelper
import com.elvivan.module.bean.ScListBean
import mvp.MvpPresenter2
import lifecycle.bindToLifecycle
import request.toHttpRequest
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class MaterialDetailPresenter @Inject constructor()
	: MvpPresenter2<MaterialDetailContract.MaterialView>(),
	MaterialDetailContract.MaterialPresenter {
	
	override fun setMaterial(bean: ScListBean) {
		RxHttp.get("/open/galvafen/material/get/info")
            .add("id", bean.id)
			.add("functionId", 9050)
            .toHttpRequest(getView())
            .toObservableResponse(ScListBean::class.java)
            .bindToLifecycle(getView().bindLifecycleOwner())
            .subscribe({
                getView().hideLoading()
                getView().requestMaterialCallback(it)
            }, {
				// The event code 9050 equals the functionId sent with the request, and the error
				// code and message both come from the same throwable.
				CenterServices.reportEvent(
					ActivityUtils.getTopActivity(),
					ApiErrorHelper.getErrorCode(it),
					9050L,
					bundleOf("functionPage" to "素材包详情", "function" to "获取素材包内容", "orderFrom" to "sucaiDetail"),
					ApiErrorHelper.getErrorMessage(it),
					IntegralUnlockCallback(this, bean)
				)
            })
	}
	
	
}
