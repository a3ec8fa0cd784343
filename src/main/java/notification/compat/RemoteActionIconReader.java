/*
 * Static pass-through that reports whether a remote action's icon is flagged to be shown.
 */
package notification.compat;

import android.app.RemoteAction;

public final class RemoteActionIconReader {
    public static boolean shouldShowIcon(RemoteAction action) {
        return action.shouldShowIcon();
    }
}
