/*
 * Static pass-through that returns the shortcut ID stored in a notification's bubble metadata.
 */
package notification.compat;

import android.app.Notification.BubbleMetadata;

public final class BubbleShortcutIdReader {
    public static String getShortcutId(BubbleMetadata meta) {
        return meta.getShortcutId();
    }
}
