// Stand-in for the Qiyu customer-service SDK (com.qiyukf, NetEase), a vendor SDK no registry serves: the service
// is not available (no session, no chat fragment; user info reports failure). Only the members the app calls.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public final class Unicorn {
    /** Error code reported when the customer service cannot be reached. */
    public static final int CODE_UNAVAILABLE = 408;

    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    /** Keeps nothing and connects nowhere; the result reads "false" (not configured). */
    public static String config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return String.valueOf(false);
    }

    public static void initSdk() {
    }

    public static boolean isServiceAvailable() {
        return false;
    }

    /** The user cannot be set: onFailed(CODE_UNAVAILABLE) on the main thread. */
    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(CODE_UNAVAILABLE));
    }

    public static void logout() {
        userInfo = null;
    }

    /** The chat screen cannot be opened: nothing happens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    /** No chat can be opened: null. */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup container) {
        return null;
    }
}
