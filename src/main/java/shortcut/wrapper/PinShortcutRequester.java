package shortcut.wrapper;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Asks the user to pin a shortcut to the launcher.
 */
public final class PinShortcutRequester {
    /**
     * The platform sends intentSender only after a pin succeeds, and it may be null.
     */
    public static boolean requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        return shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
