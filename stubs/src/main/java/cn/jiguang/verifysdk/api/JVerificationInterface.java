// Stand-in for the JiGuang SDKs (JVerification one-key login, JCore, JPush; cn.jiguang, cn.jpush), vendor SDKs
// no registry serves: one-key login is not available (init, pre-login and login report failure on the main
// thread); push/LBS switches are kept. Only the members the app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** One-key login of the operators. Not available here: every request reports its failure code. */
public final class JVerificationInterface {
    /** init failed. */
    public static final int CODE_INIT_FAILED = 8004;
    /** pre-login (number fetch) failed. */
    public static final int CODE_PRELOGIN_FAILED = 7001;
    /** login (token fetch) failed. */
    public static final int CODE_LOGIN_FAILED = 6001;
    private static final String NOT_AVAILABLE = "one-key login not available (stand-in SDK)";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    private static boolean locationEnabled = true;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLocationEanable(Context context, boolean enable) {
        locationEnabled = enable;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) MAIN.post(() -> callback.onResult(CODE_INIT_FAILED, NOT_AVAILABLE));
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(CODE_PRELOGIN_FAILED, NOT_AVAILABLE, null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** The page is not opened: the verify listener gets CODE_LOGIN_FAILED. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener pageListener) {
        if (listener != null) MAIN.post(() -> listener.onResult(CODE_LOGIN_FAILED, NOT_AVAILABLE, null, null));
    }

    public static void dismissLoginAuthActivity() {
    }
}
