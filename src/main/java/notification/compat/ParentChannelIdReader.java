/*
 * Static pass-through that returns the parent channel ID of a notification channel, read from the
 * platform object.
 */
package notification.compat;

import android.app.NotificationChannel;

public final class ParentChannelIdReader {
    public static String getParentChannelId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }
}
