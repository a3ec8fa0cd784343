/*
 * Static debug helpers: a global enabled flag that gates logging, a dp-to-pixel conversion, and
 * two integer rounding helpers.
 */
package app.debug;

import android.content.res.Resources;

public class DebugLog {
    public static final String TAG = "BVP";

    public static boolean enabled = false;

    public static void print(String type, String text) {
        if (isEnabled()) {
        }
    }

    public static void log(String text) {
        if (isEnabled()) {
            print(TAG, text);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    public static int dpToPx (float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int modPositive ( int a, int b){
        if (b == 0) return 0;
        // Keeps the result in 0..b-1 for positive b; for example, a = -3 and b = 5 gives -3, then
        // 2, then 2.
        return ((a % b) + b) % b;
    }

    public static int floorTo500Multiple(int size) {
        // Rounds toward zero: 1234 gives 1000, and -1234 gives -1000.
        size = size - (size % 500);
        return size;
    }

}
