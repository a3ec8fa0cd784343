package app.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device performance level for the beauty/effect renderers, from the total memory and the CPU
 * core count: 2 high (a 6 GB class device with 8 cores), 1 middle (a 4 GB class device), 0 low.
 * Reported total memory is below the nominal size, hence the lower thresholds.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static int getDeviceLevel(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(info);
        }
        double totalGb = info.totalMem / (1024.0 * 1024.0 * 1024.0);
        int cores = Runtime.getRuntime().availableProcessors();
        if (totalGb >= 5.5 && cores >= 8) {
            return 2;
        }
        if (totalGb >= 3.5) {
            return 1;
        }
        return 0;
    }
}
