package shortcut.wrapper;

import android.content.pm.ShortcutInfo;

/**
 * Sets whether a shortcut is long-lived.
 */
public final class ShortcutLongLivedSetter {
    /**
     * Returns the platform's builder so further setters can be chained on it.
     */
    public static ShortcutInfo.Builder setLongLived(ShortcutInfo.Builder builder, boolean isLongLived) {
        return builder.setLongLived(isLongLived);
    }
}
