/*
 * Drives the VIP center screen: it fetches data through VipCenterModel, updates VipCenterView and
 * runs a two-step purchase flow. Each payment first requests signed parameters from the server,
 * then hands them to AlipayLauncher or WxPayLauncher. The wait dialog shown on subscribe therefore
 * stays open until a launcher callback or a failure closes it. AppSettings.enabled is a shared
 * flag: payByWechat sets it on subscribe and clears it when the request fails, and each Alipay
 * launcher callback clears it. All requests except the log upload also pass through the view's
 * lifecycle transformer.
 */
package app.vip.center

import app.alipay.AlipayLauncher
import app.network.RxSchedulers
import app.util.AppSettings
import app.wechat.WxPayLauncher
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.AlipayParamsBean
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.UserConfigBean
import com.elvivan.tici.bean.IxbeLiaBean
import com.elvivan.tici.bean.WechatParamsBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VipCenterPresenter(view: VipCenterView,model: VipCenterModel) : VipBasePresenter(view,model) {

    /**
     * Step one of an Alipay purchase. payType is not sent to the server; it is carried through to
     * onPaid once the launcher finishes. A successful response leaves the wait dialog open for
     * launchAlipay to close, while an error or an unsuccessful response reports the failure and
     * closes the dialog here.
     */
    public fun payByAlipay(id: Long, codeId: Long, payType: Int, event: String) {
        model.getAlipayParams(id, codeId, event)
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<AlipayParamsBean>> {
                // e.message can be null, and it is passed to onFailed as it is.
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                    view.dismissDialog2()
                }

                override fun onComplete() {
                }

                override fun onNext(apiResponse: ApiResponse<AlipayParamsBean>) {
                    if (apiResponse.isSuccess) {
                        // apiResponse.data is read as non-null here, and its alipay field is the
                        // only value handed to the launcher.
                        launchAlipay(apiResponse.data.alipay, payType)
                    } else {
                        view.onFailed(apiResponse.msg)
                        view.dismissDialog2()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    view.showWaitDialog("支付中")
                }
            })
    }

    /**
     * Only a successful response reaches showMemberCheck. Errors and unsuccessful responses leave
     * the view unchanged, and no dialog is shown.
     */
    public fun checkMemberStatus(type: String) {
        model.checkMember3(type)
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<CheckMemberBean?>> {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(t: ApiResponse<CheckMemberBean?>) {
                    if (t.isSuccess) {
                        view.showMemberCheck(t.data)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Hands the server-supplied string to AlipayLauncher with the view's activity. Each of the
     * three callbacks closes the wait dialog that payByAlipay opened and clears
     * AppSettings.enabled, and only onFinish reports the purchase through onPaid(payType).
     */
    fun launchAlipay(alipay: String, payType: Int) {
        AlipayLauncher.getInstance(view.activity).pay(alipay,
            object : AlipayLauncher.AlipayCallback {
                override fun onSuccess() {
                    view.onFailed("支付已取消")
                    view.dismissDialog2()
                    AppSettings.enabled = false
                }

                override fun onError(code: Int, message: String) {
                    view.onFailed(message)
                    view.dismissDialog2()
                    AppSettings.enabled = false
                }

                override fun onFinish() {
                    view.onPaid(payType)
                    view.dismissDialog2()
                    AppSettings.enabled = false
                }
            })
    }

    /**
     * Passes the six wxpay fields into WxPayLauncher.pay in the order the method takes them. As
     * with Alipay, every callback closes the dialog and only onFinish calls onPaid(payType).
     */
    public fun launchWechat(bean: WechatParamsBean, payType: Int) {
        val wxpay: WechatParamsBean.WxpayBean = bean.wxpay
        WxPayLauncher
            .getInstance(view.activity)
            .pay(
                wxpay.appid,
                wxpay.partnerid,
                wxpay.prepayid,
                wxpay.noncestr,
                wxpay.timestamp,
                wxpay.sign,
                object : WxPayLauncher.WxPayCallback {
                    override fun onSuccess() {
                        view.onFailed("支付已取消")
                        view.dismissDialog2()
                    }

                    override fun onError(code: Int, message: String) {
                        view.onFailed(message)
                        view.dismissDialog2()
                    }

                    override fun onFinish() {
                        view.onPaid(payType)
                        view.dismissDialog2()
                    }
                })
    }

    /**
     * An error or an unsuccessful response still produces a call, showBanner(null). The membership
     * and IxbeLia loads instead stay silent on failure.
     */
    public fun loadBanner(posId: Int) {
        model.getBanner(posId)
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean?>> {
                override fun onError(e: Throwable) {
                    view.showBanner(null)
                }

                override fun onComplete() {
                }

                override fun onNext(t: ApiResponse<UserConfigBean.BannerBean.ImgBean?>) {
                    if (t.isSuccess) {
                        view.showBanner(t.data)
                    } else {
                        view.showBanner(null)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Shows the IxbeLia data only on a successful response; errors are dropped and no dialog is
     * involved.
     */
    public fun loadIxbeLia() {
        model.getIxbeLia()
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<IxbeLiaBean?>> {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(apiResponse: ApiResponse<IxbeLiaBean?>) {
                    if (apiResponse.isSuccess) {
                        view.showIxbeLia(apiResponse.data)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Skips the lifecycle transformer, and its observer ignores every result, errors included.
     */
    public fun uploadLog(type: String, timeStamp: Long) {
        model.uploadVipLog(type, timeStamp)
            .compose(RxSchedulers.ioToMain())
            .subscribe(UploadLogObserver())
    }

    /**
     * WeChat counterpart of payByAlipay. It also sets AppSettings.enabled to true on subscribe and
     * clears it on each failure path here. A successful response leaves the dialog for
     * launchWechat's callbacks to close.
     */
    public fun payByWechat(id: Long, codeId: Long, payType: Int, event: String) {
        model.getWechatParams(id, codeId, event)
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<WechatParamsBean>> {
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                    view.dismissDialog2()
                    AppSettings.enabled = false
                }

                override fun onComplete() {
                }

                override fun onNext(apiResponse: ApiResponse<WechatParamsBean>) {
                    if (apiResponse.isSuccess) {
                        // apiResponse.data is read as non-null, and launchWechat reads its wxpay
                        // field straight away.
                        launchWechat(apiResponse.data, payType)
                    } else {
                        view.onFailed(apiResponse.msg)
                        view.dismissDialog2()
                        AppSettings.enabled = false
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    view.showWaitDialog("支付中")
                    AppSettings.enabled = true
                }
            })
    }

    /**
     * Empty observer used by uploadLog; every callback, including onError, does nothing.
     */
    internal class UploadLogObserver : Observer<ApiResponse<*>> {
        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }

        override fun onNext(objectApiResponse: ApiResponse<*>) {
        }

        override fun onSubscribe(d: Disposable) {}
    }
}
