/*
 * Checks that all six payment fields are non-empty and hands the request to the shared
 * WxPayClient. The singleton holds the application context of the first Activity passed, not the
 * Activity itself.
 */
package app.wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * desc: 微信支付启动器
 */
public class WxPayLauncher {

    public Context context;

    public static WxPayLauncher instance;

    public static WxPayLauncher getInstance(Activity activity) {
        if (instance == null) {
            synchronized (WxPayLauncher.class) {
                if (instance == null) {
                    instance = new WxPayLauncher(activity.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public WxPayLauncher(Context context) {
        this.context = context;
    }

    public void pay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign, WxPayCallback callback) {
        // TextUtils.isEmpty treats null and an empty string alike, so any missing field yields
        // code 2 and WeChat is never called. A null callback still lets the request go through; it
        // just gets no reply.
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(partnerid) || TextUtils.isEmpty(prepayid)
                || TextUtils.isEmpty(noncestr) || TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(sign)) {
            if (callback != null) callback.onError(2, "参数异常");
            return;
        }
        WxPayClient.getInstance(context).pay(appid, partnerid, prepayid, noncestr, timestamp, sign, callback);
    }

    public interface WxPayCallback {
        void onSuccess();

        void onError(int code, String message);

        void onFinish();
    }
}
