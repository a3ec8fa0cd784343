// Stand-in for AgentWeb (com.just.agentweb, Justson), not served by any registry: the library's log helper.
package com.just.agentweb;

import android.util.Log;

public class LogUtils {
    private LogUtils() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
