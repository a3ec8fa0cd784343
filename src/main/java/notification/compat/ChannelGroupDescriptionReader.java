/*
 * Static pass-through that returns a notification channel group's description by delegating
 * directly to the platform getter.
 */
package notification.compat;

import android.app.NotificationChannelGroup;

public final class ChannelGroupDescriptionReader {
    public static String getDescription(NotificationChannelGroup group) {
        return group.getDescription();
    }
}
