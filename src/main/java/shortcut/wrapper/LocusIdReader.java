/*
 * Static pass-through that returns the given shortcut's LocusId through the Android ShortcutInfo
 * API.
 */
package shortcut.wrapper;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

/**
 * Reads the LocusId from ShortcutInfo.
 */
public final class LocusIdReader {
    public static LocusId getLocusId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLocusId();
    }
}
