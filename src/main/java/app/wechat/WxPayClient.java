/*
 * Sends a WeChat payment request and turns the reply into callback calls on one shared instance.
 * pay stores the callback and registers the app id before checking availability. onPayResult,
 * called with WeChat's response, reports the outcome once and clears the stored callback.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * desc: 微信支付客户端
 */
public class WxPayClient {

    public Context context;

    public IWXAPI api;

    public WxPayLauncher.WxPayCallback callback;

    public static WxPayClient instance;

    public static WxPayClient getInstance(Context context) {
        if (instance == null) {
            synchronized (WxPayClient.class) {
                if (instance == null) {
                    instance = new WxPayClient(context);
                }
            }
        }
        return instance;
    }

    public WxPayClient(Context context) {
        this.context = context;
    }

    public final boolean isWxAvailable() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void registerApp(String appKey) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appKey);
    }

    public void onPayResult(int errCode, String errStr) {
        if (callback == null) return;
        // Success maps to onSuccess, ERR_COMM to code 3 and a user cancel to onFinish. Any other
        // code notifies nothing but still clears the callback.
        if (errCode == BaseResp.ErrCode.ERR_OK) callback.onSuccess();
        else if (errCode == BaseResp.ErrCode.ERR_COMM) callback.onError(3, errStr);
        else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) callback.onFinish();
        callback = null;
    }

    public void pay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign, final WxPayLauncher.WxPayCallback callback) {
        this.callback = callback;
        // The app id also serves as the registration key. registerApp must run before
        // isWxAvailable reads api.
        registerApp(appid);
        if (!isWxAvailable()) {
            // Code 1 covers both a missing WeChat app and a client below the support threshold.
            if (callback != null) callback.onError(1, "未安装微信或者微信版本过低");
            return;
        }
        PayReq req = new PayReq();
        //微信appid
        req.appId = appid;
        //商户号
        req.partnerId = partnerid;
        //预支付订单
        req.prepayId = prepayid;
        //固定值
        req.packageValue = "Sign=WXPay";
        //随机字符串
        req.nonceStr = noncestr;
        // 时间戳
        req.timeStamp = timestamp;
        //签名
        req.sign = sign;
        api.sendReq(req);
    }
}
