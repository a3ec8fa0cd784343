/*
 * Copies the resultStatus, result and memo entries of a raw result map into fields. Keys other
 * than these three are ignored, and a null map leaves all three fields null.
 */
package app.alipay;

import java.util.Map;

/**
 * desc: 支付结果
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        String key;
        for (String k : rawResult.keySet()) {
            key = k;
            if (key.equals("resultStatus")) resultStatus = rawResult.get(key);
            else if (key.equals("result")) result = rawResult.get(key);
            else if (key.equals("memo")) memo = rawResult.get(key);
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Puts each field inside braces and prints null for any entry that was missing.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
