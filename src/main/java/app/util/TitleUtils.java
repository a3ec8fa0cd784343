package app.util;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;

/** Puts a title in the given colour on a toolbar (nothing happens without a toolbar). */
public final class TitleUtils {

    private TitleUtils() {
    }

    public static void setTitle(Context context, CharSequence title, @ColorInt int color, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(color);
    }
}
