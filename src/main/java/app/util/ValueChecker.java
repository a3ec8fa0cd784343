package app.util;

import android.content.Context;

import g.f.a.a.c_2;

public class ValueChecker {

    public static boolean isValid(Context context, String phone) {
        return c_2.i(phone);
    }
}
