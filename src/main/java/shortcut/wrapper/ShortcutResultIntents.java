/*
 * Asks ShortcutManager to build the Intent that describes the given shortcut and returns it
 * unchanged, so a caller can hand it back as an activity result.
 */
package shortcut.wrapper;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Creates the result Intent for a shortcut.
 */
public final class ShortcutResultIntents {
    public static Intent createShortcutResultIntent(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        return shortcutManager.createShortcutResultIntent(shortcutInfo);
    }
}
