/*
 * Forwards a raw list of shortcut IDs to ShortcutManager.removeLongLivedShortcuts and returns
 * nothing to the caller.
 */
package shortcut.wrapper;

import android.content.pm.ShortcutManager;

import java.util.List;

/**
 * Removes long-lived shortcuts.
 */
public final class LongLivedShortcutRemover {
    public static void removeLongLivedShortcuts(ShortcutManager shortcutManager, List shortcutIds) {
        shortcutManager.removeLongLivedShortcuts(shortcutIds);
    }
}
