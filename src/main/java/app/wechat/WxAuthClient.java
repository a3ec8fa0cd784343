/*
 * Sends WeChat login, mini program and customer service requests through a shared IWXAPI and
 * routes the login response back to the caller. Every request method first calls registerApp,
 * which api depends on. sendAuth stores the callback, and onAuthResult later reports to it and
 * clears it. A second sendAuth before the response replaces the pending callback.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * desc: 微信授权客户端
 */
public class WxAuthClient {

    public Context context;

    public IWXAPI api;

    public WxShareLauncher.WxShareCallback callback;

    public static WxAuthClient instance;

    public static WxAuthClient getInstance(Context context) {
        if (instance == null) {
            synchronized (WxAuthClient.class) {
                if (instance == null) {
                    instance = new WxAuthClient(context);
                }
            }
        }
        return instance;
    }

    public WxAuthClient(Context context) {
        this.context = context;
    }

    public final boolean isWxAvailable() {
        // True only when WeChat is installed and its reported support level reaches the fixed
        // threshold. It dereferences api, so it needs registerApp to have run first.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void registerApp(String appKey) {
        // Builds a new IWXAPI on every call, replacing the previous one, then registers the app
        // key with it.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appKey);
    }

    /**
     * The callback fires at most once per request and is cleared afterwards. A user cancel is
     * reported through onSuccess, and other error codes (a denial, ...) through onError with
     * WeChat's code.
     */
    public void onAuthResult(String code, int errCode, String errStr) {
        if (callback == null) return;
        // ERR_COMM is mapped to this library's code 3 rather than passed through.
        if (errCode == BaseResp.ErrCode.ERR_OK) callback.onAuthCode(code);
        else if (errCode == BaseResp.ErrCode.ERR_COMM) callback.onError(3, errStr);
        else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) callback.onSuccess();
        else callback.onError(errCode, errStr);
        callback = null;
    }

    public void launchMiniProgram(String appKey, String username, String path) {
        registerApp(appKey);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = path;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public void openCustomerService(String appKey, String username, String path, String corpId, String url) {
        registerApp(appKey);
        // 检查微信客户端是否支持打开客服的api
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // 在官方后台提供的企业ID
            req.corpId = corpId;
            // 打开客服的url
            req.url = url;
            api.sendReq(req);
        } else {
            launchMiniProgram(appKey, username, path);
        }
    }

    public void sendAuth(String appKey, final WxShareLauncher.WxShareCallback callback) {
        // The callback is stored before the availability check. On failure it gets onError(1) at
        // once and stays stored for a later onAuthResult.
        this.callback = callback;
        registerApp(appKey);
        if (!isWxAvailable()) {
            if (callback != null) callback.onError(1, "未安装微信或者微信版本过低");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_fth";
        api.sendReq(req);
    }
}
