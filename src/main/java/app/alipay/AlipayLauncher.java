/*
 * Checks an Alipay payment request and passes the order string and callback to AlipaySdk through
 * one lazily created shared launcher. getInstance uses double-checked locking, so the Activity
 * given on the first call is the one every later call uses.
 */
package app.alipay;

import android.app.Activity;

/**
 * desc: 支付宝启动器
 */
public class AlipayLauncher {

    public Activity activity;

    public static AlipayLauncher instance;

    public static AlipayLauncher getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AlipayLauncher.class) {
                if (instance == null) {
                    instance = new AlipayLauncher(activity);
                }
            }
        }
        return instance;
    }

    public AlipayLauncher(Activity activity) {
        this.activity = activity;
    }

    public void pay(String payinfo, AlipayCallback callback) {
        // A null order string is reported as error code 7 and no SDK call is made.
        if (payinfo == null) {
            if (callback != null) callback.onError(7, "参数异常");
            return;
        }
        // With no callback there is nobody to notify, so nothing is sent.
        if (callback == null) return;
        AlipaySdk.getInstance(activity).pay(payinfo, callback);
    }

    public interface AlipayCallback {
        void onSuccess();
        void onError(int code, String message);
        void onFinish();
    }
}
