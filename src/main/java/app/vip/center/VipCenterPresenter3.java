/*
 * Implements the VIP center presenter: each load fetches through VipCenterModel2, applies
 * ioToMain() and the view's lifecycle transformer, and hands results to VipCenterView2. Payment
 * runs in two stages: payByAlipay or payByWechat fetches payment parameters under a wait dialog,
 * then on success startAlipay or payWechat passes them to the matching launcher built from the
 * view's Activity, and a launcher callback closes the dialog. The type argument is carried through
 * both stages so onFinish can show the result for it. AppSettings.isPaying is a static flag
 * written here around payments.
 */
package app.vip.center;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AlipayParamsBean;
import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.VipCenterUserCommentBean;
import com.elvivan.tici.bean.WechatParamsBean;

import app.alipay.AlipayLauncher;
import app.network.RxSchedulers;
import app.util.AppSettings;
import app.wechat.WxPayLauncher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VipCenterPresenter3 extends PayPresenter {

    public VipCenterPresenter3(VipCenterView2 view, VipCenterModel2 model) {
        super(view, model);
    }

    /**
     * Called from payByAlipay once the order string arrives; the wait dialog opened there stays up
     * until one of these callbacks dismisses it. All three callbacks dismiss the dialog and reset
     * AppSettings.isPaying to false, so no Alipay outcome leaves the flag set.
     */
    public final void startAlipay(String orderInfo, final int type) {
        AlipayLauncher.getInstance(getView().getActivity())
                .pay(orderInfo, new AlipayLauncher.AlipayCallback() {
                    @Override
                    public void onSuccess() {
                        getView().onFailed("支付已取消");
                        getView().dismissDialog2();

                        AppSettings.isPaying = false;
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().onFailed(errorMsg);
                        getView().dismissDialog2();

                        AppSettings.isPaying = false;
                    }

                    @Override
                    public void onFinish() {
                        // Shows the result for the type captured from payByAlipay.
                        getView().showPayResult(type);
                        getView().dismissDialog2();

                        AppSettings.isPaying = false;
                    }
                });
    }

    /**
     * Unpacks six fields from the wxpay bean and passes them to the launcher in the order appid,
     * partnerid, prepayid, noncestr, timestamp, sign; each callback dismisses the dialog opened by
     * payByWechat.
     */
    public final void payWechat(WechatParamsBean data, final int type) {
        WechatParamsBean.WxpayBean wxpay = data.getWxpay();
        WxPayLauncher.getInstance(getView().getActivity())
                .pay(wxpay.getAppid(),
                        wxpay.getPartnerid(),
                        wxpay.getPrepayid(),
                        wxpay.getNoncestr(),
                        wxpay.getTimestamp(),
                        wxpay.getSign(),
                        new WxPayLauncher.WxPayCallback() {
                            @Override
                            public void onSuccess() {
                                getView().onFailed("支付已取消");
                                getView().dismissDialog2();
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                getView().onFailed(errorMsg);
                                getView().dismissDialog2();
                            }

                            @Override
                            public void onFinish() {
                                // The type captured from payByWechat selects the result shown.
                                getView().showPayResult(type);
                                getView().dismissDialog2();
                            }
                        });
    }

    /**
     * The first int, payMethod and code go to the parameter request, while type is only captured
     * for the result callback. On success the dialog stays open and startAlipay takes over; on a
     * failed response or an error it is closed here.
     */
    @Override
    public void payByAlipay(int t, String payMethod, final int type, String code) {
        getModel().fetchAlipayParams(t, payMethod, code)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<AlipayParamsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The "支付中" (payment in progress) dialog spans both the network request
                        // and the Alipay step.
                        getView().showWaitDialog("支付中");

                    }

                    @Override
                    public void onNext(ApiResponse<AlipayParamsBean> response) {
                        if (response.isSuccess()) {
                            // getAlipay() supplies the order string that is passed straight to the
                            // launcher.
                            startAlipay(response.getData().getAlipay(), type);
                        } else {
                            getView().onFailed(response.getMsg());
                            getView().dismissDialog2();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Banner failures never reach onFailed: both an unsuccessful response and an error call
     * showBannerError, leaving the fallback to the view.
     */
    @Override
    public void loadBannerImg(int position) {
        getModel().fetchBannerImg(position)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> response) {
                        if (response.isSuccess()) {
                            getView().showBannerImg(response.getData());
                        } else {
                            getView().showBannerError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showBannerError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The wait dialog opened on subscribe is closed after success, failure and error alike;
     * failures pass either the server message or the exception message to onFailed.
     */
    @Override
    public void loadSuperVip() {
        getModel().fetchSuperVip()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<SuperVipBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<SuperVipBean> response) {
                        if (response.isSuccess()) {
                            getView().showSuperVip(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }

                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadTeamMessage(String teamId) {
        getModel().fetchTeamMessage(teamId)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (response.isSuccess()) {
                            getView().showTeamMessage(response.getData());
                        } else {
                            // For example, a response with code 400 shows nothing, while code 500
                            // shows its message; transport errors are ignored entirely.
                            if (response.getCode() != 400) {//400 不提示
                                getView().onFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadComments() {
        getModel().fetchComments()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<VipCenterUserCommentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The data is passed without checking isSuccess, and an error passes null, so
                    // showComments must accept a null list.
                    @Override
                    public void onNext(@NonNull ApiResponse<List<VipCenterUserCommentBean>> response) {
                        getView().showComments(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showComments(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same two-stage shape as payByAlipay, but AppSettings.isPaying is raised when the request is
     * subscribed and dropped on a failed response or an error; on success it is still set when
     * payWechat hands off to the launcher.
     */
    @Override
    public void payByWechat(int t, String payMethod, final int type, String code) {
        getModel().fetchWechatParams(t, payMethod, code)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<WechatParamsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("支付中");

                        AppSettings.isPaying = true;
                    }

                    @Override
                    public void onNext(ApiResponse<WechatParamsBean> response) {
                        if (response.isSuccess()) {
                            payWechat(response.getData(), type);
                        } else {
                            getView().onFailed(response.getMsg());
                            getView().dismissDialog2();

                            AppSettings.isPaying = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();

                        AppSettings.isPaying = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
