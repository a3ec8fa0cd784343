/*
 * Handles the outcome of an integral unlock for one material: success passes the stored bean to
 * the presenter's setMaterial, and failures hide the view's loading indicator.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import app.cover2.ToastHelper
import app.integral.contract.IntegralInfoPresenter
import com.elvivan.module.bean.ScListBean

class IntegralUnlockCallback(
	private val presenter: MaterialDetailPresenter,
	private val bean: ScListBean
) :
	IntegralInfoPresenter {
	
	override fun onUnlockComplete() {
		presenter.setMaterial(bean)
	}
	
	/**
	 * The message text is ignored; only loading is hidden.
	 */
	override fun showMessage(s: String?) {
		presenter.getView().hideLoading()
	}
	
	override fun otherError() {
		presenter.getView().hideLoading()
		// Unlike showMessage, this path also shows a fixed toast.
		ToastHelper.showToast("系统繁忙，请稍后再试")
	}
}
