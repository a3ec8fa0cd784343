package shortcut.wrapper;

import android.content.pm.ShortcutManager;

/**
 * Whether asking the user to pin shortcuts is supported.
 */
public final class PinShortcutSupport {
    /**
     * Ask this before requestPinShortcut; a false answer means pinning cannot be offered.
     */
    public static boolean isRequestPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }
}
