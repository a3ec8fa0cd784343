package app.wechat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class WeChatHelper {

    public Context context;
    public static volatile WeChatHelper instance;
    public IWXAPI api;
    public WeChatManager.AuthCallback authCallback ;
    public WeChatManager.ShareCallback shareCallback ;

    public final static int TYPE_NOT_INSTALLED = 1;
    public final static int TYPE_SIZE_LIMIT = 2;
    public final static int TYPE_AUTH_ERROR = 3;
    public final static int TYPE_SHARE_ERROR = 4;

    /**
     * The context is used only by the call that creates the instance; later calls ignore their
     * argument.
     */
    public static WeChatHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WeChatHelper.class)
            {
                if (instance == null)
                {
                    instance = new WeChatHelper(context);
                }
            }
        }
        return instance;
    }

    public WeChatHelper(Context context) {
        this.context = context;
    }

    /**
     * Login and both share methods call this first, creating a fresh api and registering that
     * appId each time.
     */
    public void registerApp2(String appId){
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean isWeChatInstalled() {
        return isPackageInstalled("com.tencent.mm");
    }

    /**
     * Scans every installed package for an exact name match; a null list yields false.
     */
    public final boolean isPackageInstalled(String packageName) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The callback is stored before the availability check, so a new login replaces any callback
     * still awaiting a response.
     */
    public void  login(String appId,WeChatManager.AuthCallback callback){
        authCallback = callback;
        registerApp2(appId);
        //检查微信是否安装
        if (!isApiAvailable()) {
            if (authCallback != null) {
                authCallback.onError(TYPE_NOT_INSTALLED, "未安装微信或者微信版本过低");
            }
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_fth";
            api.sendReq(req);
        }
    }

    /**
     * The callback is one-shot and is cleared after any response. Codes other than OK and
     * USER_CANCEL are reported as errors.
     */
    public void handleAuthResponse(String code,int errCode,String errMsg){
        if (authCallback == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            authCallback.onSuccess(code);
        } else if (errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            authCallback.onError(TYPE_AUTH_ERROR, errMsg);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            authCallback.onCancel();
        }
        authCallback = null ;
    }

    public void shareWebpage (String appId,boolean isTimelin,String webpageUrl, String title, String description, Bitmap thumb, WeChatManager.ShareCallback callback ) {
        shareCallback = callback ;
        registerApp2(appId);
        //检查微信是否安装
        if (!isApiAvailable()) {
            if (shareCallback != null) {
                shareCallback.onError(TYPE_NOT_INSTALLED, "未安装微信或者微信版本过低");
            }
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            // 缩略图超过 128KB 时先缩放
            if (isTooLarge(thumb, 128)) {
                msg.setThumbImage(compressThumb(thumb));
            } else {
                msg.setThumbImage(thumb);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is the current millisecond, so two requests in the same millisecond
            // share an id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            if (isTimelin){
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            api.sendReq(req);
        }
    }

    public void shareImage (String appId,boolean isTimelin,Bitmap imageData,WeChatManager.ShareCallback callback) {
        shareCallback = callback ;
        registerApp2(appId);
        //检查微信是否安装
        if (!isApiAvailable()) {
            if (shareCallback != null) {
                shareCallback.onError(TYPE_NOT_INSTALLED, "未安装微信或者微信版本过低");
            }
        } else {
            // Unlike shareWebpage, the image is sent as given, with no size check or thumbnail.
            WXImageObject imageObject = new WXImageObject(imageData);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            if (isTimelin){
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            api.sendReq(req);
        }
    }

    /**
     * Every code other than OK and USER_CANCEL is reported as an error.
     */
    public void handleShareResponse(int errCode,String errMsg){
        if (shareCallback == null) {
            return;
        }
        if (errCode != BaseResp.ErrCode.ERR_OK && errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            shareCallback.onError(TYPE_SHARE_ERROR, errMsg);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            shareCallback.onCancel();
        } else {
            shareCallback.onSuccess();
        }
        shareCallback = null ;
    }

    /**
     * 检查当前微信的版本是否支持OpenApi
     */
    public final boolean isApiAvailable() {
        // The app must be installed and report a supported API level at or above this constant.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * 判断图片大小是否超过限制
     */
    public final boolean isTooLarge(Bitmap bitmap, int maxSize) {
        boolean isTooLarge = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int size = baos.toByteArray().length;
        // Integer division truncates, so with maxSize 128 only sizes of 132,096 bytes or more
        // count as too large.
        if (size / 1024 > maxSize) {
            isTooLarge = true;
        }
        return isTooLarge;
    }

    /**
     * 缩放缩略图并压缩
     */
    public final Bitmap compressThumb(Bitmap thumb) {
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int size = baos.toByteArray().length;
        int thumbMaxSize = 128;
        // 缩小倍数(以宽度等比例缩小，压缩至微信要求大小，与缩略图接近)
        double times = Math.max(1, size / 1024 / (double) thumbMaxSize);
        // 缩放后的宽度
        double widthScale = thumb.getWidth() / Math.sqrt(times);
        // 缩放后的高度（再乘以0.8）
        double heightScale = thumb.getHeight() / Math.sqrt(times) * 0.8;
        return scaleBitmap(thumb, widthScale, heightScale);
    }

    /**
     * 缩放图片
     */
    public final Bitmap scaleBitmap(Bitmap origin, double widthScale, double heightScale) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        // Matrix takes ratios, so target pixel sizes become factors, e.g. 500/1000 = 0.5.
        float scaleWidth = (float) widthScale / width;
        float scaleHeight = (float) heightScale / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing true filters the pixels while scaling.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }
}
