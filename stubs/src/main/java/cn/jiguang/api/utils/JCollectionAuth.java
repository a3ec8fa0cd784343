// Stand-in for the JiGuang SDKs (JVerification one-key login, JCore, JPush; cn.jiguang, cn.jpush), vendor SDKs
// no registry serves: one-key login is not available (init, pre-login and login report failure on the main
// thread); push/LBS switches are kept. Only the members the app calls.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    /** Whether the user allowed the SDK to collect data. */
    public static void setAuth(Context context, boolean allowed) {
        auth = allowed;
    }
}
