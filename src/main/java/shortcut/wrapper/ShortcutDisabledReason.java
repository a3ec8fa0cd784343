package shortcut.wrapper;

import android.content.pm.ShortcutInfo;

/**
 * Reads the disabled reason of a shortcut.
 */
public final class ShortcutDisabledReason {
    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }
}
