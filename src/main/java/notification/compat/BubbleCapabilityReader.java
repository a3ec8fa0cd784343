/*
 * Static pass-through that reports whether a notification channel may show bubbles.
 */
package notification.compat;

import android.app.NotificationChannel;

public final class BubbleCapabilityReader {
    public static boolean canBubble(NotificationChannel channel) {
        return channel.canBubble();
    }
}
