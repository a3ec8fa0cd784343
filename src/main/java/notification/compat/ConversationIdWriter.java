/*
 * Static pass-through that links a notification channel to a parent channel ID and a conversation
 * ID, changing the channel in place.
 */
package notification.compat;

import android.app.NotificationChannel;

public final class ConversationIdWriter {
    public static void setConversationId(NotificationChannel channel, String parentChannelId, String conversationId) {
        channel.setConversationId(parentChannelId, conversationId);
    }
}
