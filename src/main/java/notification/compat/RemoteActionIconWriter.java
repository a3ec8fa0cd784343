/*
 * Static pass-through that sets whether a remote action shows its icon, changing the action in
 * place.
 */
package notification.compat;

import android.app.RemoteAction;

public final class RemoteActionIconWriter {
    public static void setShouldShowIcon(RemoteAction action, boolean shouldShowIcon) {
        action.setShouldShowIcon(shouldShowIcon);
    }
}
