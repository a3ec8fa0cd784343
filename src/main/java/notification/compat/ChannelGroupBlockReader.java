/*
 * Static pass-through that reports whether a notification channel group is blocked; a null group
 * throws.
 */
package notification.compat;

import android.app.NotificationChannelGroup;

public final class ChannelGroupBlockReader {
    public static boolean isGroupBlocked(NotificationChannelGroup group) {
        return group.isBlocked();
    }
}
