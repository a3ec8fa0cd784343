/*
 * Static helper that hands one ShortcutInfo to ShortcutManager.pushDynamicShortcut, which
 * publishes it as a dynamic shortcut or updates an existing one.
 */
package shortcut.wrapper;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Pushes (updates) a dynamic shortcut.
 */
public final class ShortcutPusher {
    public static void pushDynamicShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        shortcutManager.pushDynamicShortcut(shortcutInfo);
    }
}
