/*
 * Static pass-through that returns the conversation ID a notification channel carries, read
 * directly from the platform object.
 */
package notification.compat;

import android.app.NotificationChannel;

public final class ConversationIdReader {
    public static String getConversationId(NotificationChannel channel) {
        return channel.getConversationId();
    }
}
