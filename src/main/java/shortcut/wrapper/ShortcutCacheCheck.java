package shortcut.wrapper;

import android.content.pm.ShortcutInfo;

/**
 * Whether a shortcut is cached by the system.
 */
public final class ShortcutCacheCheck {
    /**
     * Passes the call straight through; a null shortcutInfo throws NullPointerException.
     */
    public static boolean isCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }
}
