/*
 * Static pass-through that sets a notification channel group's description, changing the passed
 * group in place.
 */
package notification.compat;

import android.app.NotificationChannelGroup;

public final class ChannelGroupDescriptionWriter {
    public static void setGroupDescription(NotificationChannelGroup group, String description) {
        group.setDescription(description);
    }
}
