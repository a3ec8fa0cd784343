/*
 * Drives a payment in two stages. It first requests order parameters from PayModel for Alipay or
 * WeChat, then hands them to the matching launcher, whose callbacks report the outcome to the
 * PayView. Each request shows a wait dialog when subscribed, and every failing path and every
 * launcher callback dismisses it through dismissDialog2. The WeChat request sets the shared
 * AppSettings.enabled flag on subscribe and clears it when the request fails, and the Alipay
 * launcher callbacks clear it as well.
 */
package app.prompt.member;

import app.alipay.AlipayLauncher;
import app.network.RxSchedulers;
import app.util.AppSettings;
import app.wechat.WxPayLauncher;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AlipayParamsBean;
import com.elvivan.tici.bean.WechatParamsBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class PayPresenter extends PayPresenterBase {

    public PayPresenter(PayView view, PayModel model) {
        super(view, model);
    }

    @Override
    public void requestAlipayOrder(int field_type, String the_id, String paratext) {
        Observer<ApiResponse<AlipayParamsBean>> observer = new Observer<ApiResponse<AlipayParamsBean>>() {
            
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                getView().showWaitDialog("支付中");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().onFailed(e.getMessage());
                getView().dismissDialog2();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull ApiResponse<AlipayParamsBean> result) {
                if (result.isSuccess()) {
                    String info = result.getData().getAlipay();
                    // On success the wait dialog stays open, because payAlipay's callbacks are
                    // what dismiss it, so the dialog covers the whole launcher flow.
                    payAlipay(info);
                } else {
                    getView().onFailed(result.getMsg());
                    getView().dismissDialog2();
                }
            }
        };
        // The chain is composed with the view's lifecycle provider before subscribing, so the view
        // must be non-null when this method is called.
        getModel()
                .requestAlipayOrder(field_type, the_id, paratext)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(observer);
    }

    @Override
    public void requestWechatOrder(int field_type, String the_id, String paratext) {
        Observer<ApiResponse<WechatParamsBean>> observer = new Observer<ApiResponse<WechatParamsBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                getView().showWaitDialog("支付中");
                // Set as soon as the WeChat order request subscribes, before any response; both
                // failure paths below reset it to false.
                AppSettings.enabled = true;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().onFailed(e.getMessage());
                getView().dismissDialog2();
                AppSettings.enabled = false;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull ApiResponse<WechatParamsBean> result) {
                if (result.isSuccess()) {
                    WechatParamsBean response = result.getData();
                    // On success the flag stays true and the dialog stays open; handling continues
                    // in payWechat's callbacks.
                    payWechat(response);
                } else {
                    getView().onFailed(result.getMsg());
                    getView().dismissDialog2();
                    AppSettings.enabled = false;
                }
            }
        };
        getModel()
                .requestWechatOrder(field_type, the_id, paratext)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(observer);
    }

    /**
     * Starts the Alipay launcher with the order string from the server. Each of the three
     * callbacks dismisses the wait dialog and clears AppSettings.enabled, and only onFinish
     * reports a completed payment to the view through finishPayment.
     */
    private void payAlipay(String info) {
        AlipayLauncher.AlipayCallback callback = new AlipayLauncher.AlipayCallback() {
            @Override
            public void onSuccess() {
                getView().onFailed("支付已取消");
                getView().dismissDialog2();
                AppSettings.enabled = false;
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().onFailed(msg);
                getView().dismissDialog2();
                AppSettings.enabled = false;
            }

            @Override
            public void onFinish() {
                getView().finishPayment();
                getView().dismissDialog2();
                AppSettings.enabled = false;
            }
        };
        AlipayLauncher.getInstance(getView().getActivity()).pay(info, callback);
    }

    /**
     * Unpacks the server's WeChat pay parameters and passes appid, partnerid, prepayid, noncestr,
     * timestamp and sign to the launcher in that order. In the callbacks, onFinish calls
     * finishPayment while onSuccess and onError report through onFailed, and all three dismiss the
     * wait dialog.
     */
    private void payWechat(WechatParamsBean data) {
        WechatParamsBean.WxpayBean params = data.getWxpay();
        WxPayLauncher.WxPayCallback callback = new WxPayLauncher.WxPayCallback() {
            @Override
            public void onSuccess() {
                getView().onFailed("支付已取消");
                getView().dismissDialog2();
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().onFailed(msg);
                getView().dismissDialog2();
            }

            @Override
            public void onFinish() {
                getView().finishPayment();
                getView().dismissDialog2();
            }
        };
        WxPayLauncher.getInstance(getView().getActivity()).pay(
                params.getAppid(),
                params.getPartnerid(),
                params.getPrepayid(),
                params.getNoncestr(),
                params.getTimestamp(),
                params.getSign(),
                callback);
    }

}
