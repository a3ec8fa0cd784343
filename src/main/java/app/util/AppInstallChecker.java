/*
 * Checks through AppUtils whether the given package name is installed.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public class AppInstallChecker {

    public static boolean isInstalled(Context context, String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }
}
