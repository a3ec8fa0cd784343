package shortcut.wrapper;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

/**
 * Sets the LocusId on a shortcut builder.
 */
public final class ShortcutLocusSetter {
    public static ShortcutInfo.Builder setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        return builder.setLocusId(locusId);
    }
}
