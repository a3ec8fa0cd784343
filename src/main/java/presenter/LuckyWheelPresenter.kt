/*
 * Presenter for a lucky wheel that sends draw, retain-info and reward requests to marketing
 * endpoints and passes each result or mapped error code and message to the view. It shows loading
 * before each request and hides it on either outcome. Every request is bound to the view's
 * lifecycle through autoDispose. Status confirmation is a polling loop: requestWheelStatus resets
 * a shared counter, pollRecord schedules a fetch one second later, and the record response either
 * ends the loop with a boolean callback or polls again.
 */
package presenter

import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_servicecenter.bean.CSLuckyWheelRewardBean
import com.elvivan.implement_module_servicecenter.bean.CSLuckyWheelStatusBean
import dalviTia.LuckyWheelContract
import crypto.CryptoUtil
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import json.JsonUtils
import lifecycle.autoDispose
import app.login.LoginHelper
import com.google.gson.JsonObject
import app.net.ErrorMapper
import service.ServiceLocator
import app.user.UserInfoManager

/**
 * 幸运转盘表现类
 */
class LuckyWheelPresenter @Inject constructor() :
    LoginHelper<LuckyWheelContract.WheelView>(), LuckyWheelContract.WheelPresenter {

    /**
     * Counts record fetches started in the current polling run. It is incremented inside the
     * delayed block just before each fetch and reset only by requestWheelStatus.
     */
    private var retryCount = 0
    /**
     * With 5, at most five fetches run. The sixth pollRecord call sees retryCount 5 and reports
     * failure, roughly five seconds plus request time after starting.
     */
    private val maxRetries = 5

    override fun drawWheel(wheelId: String) {
        // Timestamp in seconds. The same value goes both inside the encrypted payload and as the
        // plain ts field.
        val ts = System.currentTimeMillis() / 1000
        val params = JsonObject().apply {
            addProperty("wheelId", wheelId)
            addProperty("ts", ts)
        }

        // 参数加密后作为 data 提交
        val ciphertext = CryptoUtil.encrypt(params.toString(), "WHEEL_DATA_KEY_PLACEHOLDER")

        view.showLoading("")

        RxHttp.postJson("/marketing/v1/wheel/draw")
            .add("data", ciphertext)
            .add("ts", ts)
            .toObservableResponse(JsonObject::class.java)
            .autoDispose(view.bindLifecycleOwner())
            .subscribe(
                Consumer { result ->
                    view.hideLoading()
                    // The response object is forwarded as a JSON string, and parsing is left to
                    // the view, unlike getWheelReward, which parses into a bean here.
                    view.drawWheelCallback(result.toString())
                },
                Consumer { t ->
                    view.hideLoading()
                    view.drawWheelFailed(ErrorMapper.code(t), ErrorMapper.message(t))
                }
            )
    }

    override fun getWheelRetainInfo(wheelId: String) {
        view.showLoading("")

        RxHttp.postJson("/marketing/v1/wheel/retain")
            .add("wheelId", wheelId)
            .toObservableResponse(JsonObject::class.java)
            .autoDispose(view.bindLifecycleOwner())
            .subscribe(
                Consumer { it ->
                    view.hideLoading()
                    view.getWheelRetainInfoSuccess(it)
                },
                Consumer { t ->
                    view.hideLoading()
                    view.getWheelRetainInfoFailed(ErrorMapper.code(t), ErrorMapper.message(t))
                }
            )
    }

    override fun getWheelReward(recordId: String) {
        view.showLoading("")

        RxHttp.postJson("/marketing/v1/wheel/execute")
            .add("recordId", recordId)
            .add("wxAppId", ServiceLocator.getServiceCenter()?.config?.getAdPlacementId())
            .add("wxOpenId", UserInfoManager.wxOpenId)
            .toObservableResponse(String::class.java)
            .autoDispose(view.bindLifecycleOwner())
            .subscribe(
                Consumer { json ->
                    view.hideLoading()
                    // The body is received as a raw String and converted to the reward bean before
                    // it reaches the view.
                    val result = JsonUtils.fromJson(json, CSLuckyWheelRewardBean::class.java)
                    view.getWheelRewardSuccess(result)
                },
                Consumer { t ->
                    view.hideLoading()
                    view.getWheelRewardFailed(ErrorMapper.code(t), ErrorMapper.message(t))
                }
            )
    }

    override fun requestWheelStatus(recordId: String) {
        retryCount = 0
        view.showLoading("提现结果确认中...", false)
        pollRecord(recordId)
    }

    // 每秒查询一次记录状态，超过 maxRetries 次按失败处理
    private fun pollRecord(recordId: String) {
        // Trace: the first call sees 0 and schedules fetch 1, and so on, until after fetch 5
        // returns a non-terminal status the next call sees 5 and stops with false.
        if (retryCount >= maxRetries) {
            view.hideLoading()
            view.requestWheelStatusCallback(false)
            return
        }

        ThreadUtils.runOnUiThreadDelayed({
            retryCount++
            fetchRecord(recordId)
        }, 1000)
    }

    private fun fetchRecord(recordId: String) {
        RxHttp.get("/marketing/v1/wheel/record")
            .add("id", recordId)
            .toObservableResponse(CSLuckyWheelStatusBean::class.java)
            .autoDispose(view.bindLifecycleOwner())
            .subscribe(
                Consumer { it ->
                    handleRecordResponse(it.status, recordId)
                },
                Consumer {
                    // Any request error counts as a used attempt and re-polls instead of failing
                    // at once.
                    pollRecord(recordId)
                }
            )
    }

    private fun handleRecordResponse(status: String?, recordId: String) {
        // A null status, or any value other than the two terminal ones, keeps polling.
        when (status) {
            "COMPLETED" -> {
                view.hideLoading()
                view.requestWheelStatusCallback(true)
            }
            "FAILED" -> {
                view.hideLoading()
                view.requestWheelStatusCallback(false)
            }
            else -> {
                pollRecord(recordId)
            }
        }
    }

    fun cancelPolling() {
        // This clears every pending callback and message on the shared main handler, not only the
        // poll runnable. It does not hide loading or notify the view. A fetch already in flight is
        // not affected.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
    }

}
