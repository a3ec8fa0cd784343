// Stand-in for the Alipay payment SDK (com.alipay.sdk.app), which no registry serves. Nothing is
// paid: every payment ends with resultStatus 4000 (payment failed) and no memo, so the app shows
// its own message. Only the members the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a payment that did not go through. */
    public static final String STATUS_FAILED = "4000";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays the order [orderInfo]; the result map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_FAILED);
        result.put("result", "");
        return result;
    }
}
