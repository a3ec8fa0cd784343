package app.network;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;

import app.util.AppSettings;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common request headers: the login token, the device ids and the app version.
 */
public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                // the galvafen line's login keeps its token in AppInfo; the tici line's in AppSettings
                .header("token", orEmpty(android.text.TextUtils.isEmpty(AppSettings.getToken()) ? app.net.AppInfo.getToken() : AppSettings.getToken()))
                .header("deviceId", orEmpty(AppSettings.getDeviceId()))
                .header("oaid", orEmpty(AppSettings.getOaid()))
                .header("platform", "android")
                .header("version", orEmpty(AppUtils.getAppVersionName()))
                .build();
        return chain.proceed(request);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
