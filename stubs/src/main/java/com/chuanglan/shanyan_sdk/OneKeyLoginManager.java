// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor SDK no registry serves:
// one-key login is not available (phone info and login report failure on the main thread). Only the members the
// app calls.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;

public class OneKeyLoginManager {
    /** Code of a request the operator could not serve (here: always). */
    public static final int CODE_NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE = "{\"innerCode\":-1,\"innerDesc\":\"one-key login not available (stand-in SDK)\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Pre-fetching the number fails (success would be 1022). */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) main.post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    /** Getting the login token fails (success would be 1000). */
    public void loginAuth(LoginAuthListener listener) {
        if (listener != null) main.post(() -> listener.getLoginTokenStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
    }
}
