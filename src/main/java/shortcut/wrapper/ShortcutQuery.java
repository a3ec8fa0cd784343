/*
 * Returns the raw, untyped list that ShortcutManager.getShortcuts gives for the caller's
 * matching-flag bitmask, without filtering it.
 */
package shortcut.wrapper;

import android.content.pm.ShortcutManager;

import java.util.List;

/**
 * Queries shortcuts by matching flags.
 */
public final class ShortcutQuery {
    public static List getShortcuts(ShortcutManager shortcutManager, int matchingFlags) {
        return shortcutManager.getShortcuts(matchingFlags);
    }
}
