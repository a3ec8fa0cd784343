package app.util;

import android.content.Context;

/** Keeps the application context for device information lookups; init is called at app start. */
public final class DeviceInfoUtil {

    private static Context appContext;

    private DeviceInfoUtil() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
