package app.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public class ValueChecker {

    public static boolean isValid(Context context, String phone) {
        return AppUtils.isAppInstalled(phone);
    }
}
