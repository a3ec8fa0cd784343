/*
 * Posts a link to the watermark-removal endpoint under function id 9021 while showing "正在解析", then
 * hands the parsed bean to the view. Any failure goes to CenterServices.reportEvent with its error
 * code and message, plus a RemoveLogoCallback. When an unlock completes, that callback calls
 * parseLink again with the same link, which retries the whole request. Otherwise it hides the
 * loading view or shows a toast. The subscription is bound to the view and its lifecycle owner.
 */
package com.elvivan.galvafen.ui.function.jgarea.removelogo

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.tici.bean.ParseLinkBean
import app.cover2.CenterServices
import app.cover2.ToastHelper
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import app.integral.contract.IntegralInfoPresenter
import javax.inject.Inject
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import app.net.errorCode
import app.net.errorMessage
import request.bindView
import request.withLoading

class RemoveLogoPresenter @Inject constructor() :
    MvpPresenter2<RemoveLogoContract.ParseLinkView>(),
    RemoveLogoContract.RemoveLogoPresenter {
    override fun parseLink(link: String) {
        RxHttp.postJson("/open/galvafen/task/water/mark/remove")
            .add("content", link)
            .add("functionId", 9021)
            .withLoading(getView(), "正在解析")
            .toObservableResponse(ParseLinkBean::class.java)
            .bindView(getView())
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(Consumer {
                getView().setParsedLink(it)
            }, Consumer {
                // The id 9021L matches functionId in the request body, and the bundle labels the
                // page, the function and the order source for this feature.
                CenterServices.reportEvent(
                    ActivityUtils.getTopActivity(),
                    it.errorCode(),
                    9021L,
                    bundleOf("functionPage" to "一键去水印", "function" to "去水印", "orderFrom" to "delMasker"),
                    it.errorMessage(),
                    RemoveLogoCallback(this, link)
                )
            })
    }

    /**
     * A nested class, not inner, so it keeps the presenter and the original link explicitly for a
     * retry.
     */
    class RemoveLogoCallback(private val presenter: RemoveLogoPresenter, private val link: String) :
        IntegralInfoPresenter {

        override fun showMessage(msg: String?) {
            presenter.getView().hideLoading()
        }

        /**
         * Each retry may fail again and create a new callback, so unlock-and-retry can repeat.
         */
        override fun onUnlockComplete() {
            presenter.parseLink(link)
        }

        /**
         * Tells the user the free uses are spent and that membership allows unlimited use.
         */
        override fun authFailed() {
            ToastHelper.showToast("免费次数已用完，开通会员可无限次使用")
        }

        /**
         * Hides the loading view before showing the "system busy" toast.
         */
        override fun otherError() {
            presenter.getView().hideLoading()
            ToastHelper.showRedInfoToast("系统繁忙，请稍后再试")
        }

    }
}
