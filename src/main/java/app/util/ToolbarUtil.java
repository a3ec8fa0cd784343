package app.util;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;

/** Same as {@link TitleUtils#setTitle}: a coloured title on a toolbar. */
public final class ToolbarUtil {

    private ToolbarUtil() {
    }

    public static void setTitle(Context context, CharSequence title, @ColorInt int color, Toolbar toolbar) {
        TitleUtils.setTitle(context, title, color, toolbar);
    }
}
