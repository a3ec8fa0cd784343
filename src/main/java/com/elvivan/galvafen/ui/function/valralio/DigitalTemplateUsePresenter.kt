/*
 * Presenter for a digital-avatar template screen that sends RxHttp requests for a voice preview,
 * the user's available points, the first avatar page and video task submission. Each request is
 * bound to the view's lifecycle owner through RequestConverter, and its outcome goes back through
 * VoiceGenerateView callbacks. The avatar page is the exception: it is written to an MMKV cache
 * and the view is not told. A failed task submission is passed to CenterServices.reportEvent, and
 * its not-enough-points branch calls checkIntegral, which re-reads the balance for the view.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.ui.function.valralio.ValralioVoiceContract.VoiceGeneratePresenter
import com.elvivan.galvafen.ui.function.valralio.ValralioVoiceContract.VoiceGenerateView
import androidx.core.os.bundleOf
import app.net.ApiErrorHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.bean.HeygemTaskSubmitBean
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.galvafen.bean.VoicePreviewBean
import com.elvivan.module.utils.MyMMKVUtil
import rxhttp.wrapper.param.RxHttp
import app.integral.contract.IntegralInfoPresenter
import json.JsonHelper
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2
import lifecycle.RequestConverter
import io.reactivex.functions.Consumer
import app.cover2.CenterServices
import app.cover2.ToastHelper
import javax.inject.Inject

class DigitalTemplateUsePresenter @Inject constructor() : MvpPresenter2<VoiceGenerateView>(),
    VoiceGeneratePresenter {

    /**
     * The view gets one callback per call with the same id and text in both branches. An empty
     * audio URL means a null audioUrl or a failed request.
     */
    override fun requestVoicePreview(id: Int, voiceUrl: String, text: String) {
        RequestConverter.toObservable(RxHttp.postJson("/open/galvafen/heygem/task/voicePreview")
            .add("voiceUrl", voiceUrl)
            .add("text", text)
            .toObservableResponse(VoicePreviewBean::class.java), view.bindLifecycleOwner()).subscribe(
            Consumer { previewBean ->
                view.requestVoicePreviewCallback(
                    id, text, previewBean.audioUrl ?: ""
                )
            },
            Consumer {
                LogUtils.e("数字人模板页-音色试听合成失败", it.message)
                view.requestVoicePreviewCallback(id, text, "")
            })
    }

    /**
     * Only success reaches the view. On failure the error is logged by IntegralQueryErrorHandler
     * and no callback fires.
     */
    override fun loadUserScore() {
        RequestConverter.toObservable(RxHttp.get("/open/common/integral/get/user/available")
            .toObservableResponse(UserScoreBean::class.java), view.bindLifecycleOwner()).subscribe(Consumer {
            view.requestUserScoreCallback(it)
        }, IntegralQueryErrorHandler)
    }

    /**
     * Despite the name, this only loads the first avatar page (page 1, limit 10, source 2) and
     * hands it to AvatarPageConsumer for caching.
     */
    override fun submitVoiceTask() {
        RequestConverter.toObservable(RxHttp.get("/open/galvafen/heygem/avatar/page")
            .add("page", 1)
            .add("limit", 10)
            .add("source", 2)
            .toObservableResponseBasePagingBean(AvatarBean::class.java), view.bindLifecycleOwner()).subscribe(AvatarPageConsumer, AvatarCacheErrorHandler)
    }

    override fun generateVoiceTask(params: Map<String, String>) {
        // The loading dialog is shown non-cancellable, so both result branches below must hide it.
        view.showLoading("请稍后...", false)
        // Keys missing from params are sent as empty strings, not left out. The functionId matches
        // the id later passed to reportEvent.
        RequestConverter.toObservable(RxHttp.postJson("/open/galvafen/heygem/task/submit")
            .add("functionId", 9083)
            .add("videoUrl", params["videoUrl"] ?: "")
            .add("text", params["text"] ?: "")
            .add("voiceUrl", params["voiceUrl"] ?: "")
            .add("avatarId", params["avatarId"] ?: "")
            .add("voiceId", params["voiceId"] ?: "")
            .toObservableResponse(HeygemTaskSubmitBean::class.java), view.bindLifecycleOwner()).subscribe(
            Consumer {
                view.hideLoading()
                view.onGenerateTaskSuccess(it.taskIdOrEmpty())
            },
            Consumer { taskThrowable ->
                view.hideLoading()
                // The current top activity is used as the context for the error report, because
                // the presenter holds none of its own.
                val activeActivity = ActivityUtils.getTopActivity()
                CenterServices.reportEvent(
                    activeActivity,
                    ApiErrorHelper.errorCode(taskThrowable),
                    9083L,
                    bundleOf(
                        "functionPage" to "数字人",
                        "function" to "生成数字人视频",
                        "orderFrom" to "digital_task_submit"
                    ),
                    ApiErrorHelper.errorMessage(taskThrowable),
                    object : IntegralInfoPresenter {
                        override fun otherError() {
                            ToastHelper.showRedInfoToast(ApiErrorHelper.errorText(taskThrowable))
                        }

                        override fun authFailed() {
                            ToastHelper.showRedInfoToast("生成失败，请稍后再试")
                        }

                        // This starts the asynchronous balance query and returns straight away.
                        // The balance reaches the view later through onIntegralNotEnough.
                        override fun authIntegralNotEnough(): Boolean {
                            checkIntegral()
                            return true
                        }

                        override fun onUnlockComplete() {
                        }

                        override fun showMessage(message: String?) {
                        }

                    })
            })
    }

    /**
     * A null list becomes an empty mutable copy. A marker item is appended only on the last page,
     * so 3 avatars with no next page cache 4 entries.
     */
    private object AvatarPageConsumer : Consumer<BasePagingBean<AvatarBean>> {
        override fun accept(it: BasePagingBean<AvatarBean>) {
            val list = it.list?.toMutableList() ?: mutableListOf()
            if (!it.hasNextPage()) {
                // Trailing item appended once the last page has been loaded
                list.add(AvatarBean(localItemType = 1))
            }
            // The cache is overwritten on every success. It becomes an empty string only when the
            // list is empty and more pages exist.
            MyMMKVUtil.setVipTopJsonCache(if (list.isEmpty()) "" else JsonHelper.toJson(list))
        }
    }

    /**
     * Failures only log, so the cache from the previous successful load stays in place.
     */
    private object AvatarCacheErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LogUtils.e("数字人模板页-刷新我的形象缓存失败", it.message)
        }
    }

    private object IntegralQueryErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LogUtils.e("数字人模板页-查询积分失败", it.message)
        }
    }

    /**
     * If the balance query fails, 0 is passed on, so the view is still told that points are not
     * enough.
     */
    fun checkIntegral() {
        RequestConverter.toObservable(RxHttp.get("/open/common/integral/get/user/available")
            .toObservableResponse(UserScoreBean::class.java), view.bindLifecycleOwner())
            .subscribe(Consumer {
                view.onIntegralNotEnough(it.availableNum)
            }, Consumer {
                LogUtils.e("数字人模板页-积分不足查余额失败", it.message)
                view.onIntegralNotEnough(0)
            })
    }
}
