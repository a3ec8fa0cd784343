/*
 * Static pass-through that reports whether a notification channel is flagged as an important
 * conversation.
 */
package notification.compat;

import android.app.NotificationChannel;

public final class ConversationImportanceReader {
    public static boolean isImportantConversation(NotificationChannel channel) {
        return channel.isImportantConversation();
    }
}
