// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), a library no registry serves: no vendor OAID
// service is reached, so OAID is unsupported (empty / onOAIDGetError); the client id falls back to the Android ID
// or a stored random GUID. Only the members the app calls.
package com.github.gzuliyujiang.oaid;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceID {
    private static String clientId;

    private DeviceID() {
    }

    /** Fixes the client id: OAID is not available, so the Android ID, else a GUID. */
    public static void register(Application application) {
        String id = getAndroidID(application);
        clientId = id.isEmpty() ? getGUID(application) : id;
    }

    public static String getClientId() {
        return clientId != null ? clientId : "";
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }

    /** OAID is not supported here: onOAIDGetError on the main thread. */
    public static void getOAID(Context context, IGetter getter) {
        if (getter != null) {
            new Handler(Looper.getMainLooper()).post(() -> getter.onOAIDGetError(new OAIDException("OAID not supported (stand-in)")));
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || "9774d56d682e549c".equals(id) ? "" : id;
    }

    /** A random id kept in the app's preferences. */
    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("GUID", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", "");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
