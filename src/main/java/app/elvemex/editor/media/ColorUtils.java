/*
 * Turns a color string into an NvsColor by letting Android parse it to a packed ARGB int and
 * scaling each 8-bit channel to a float from 0 to 1; a null or empty string gives null.
 */
package app.elvemex.editor.media;

import android.graphics.Color;

import com.meicam.sdk.NvsColor;

public class ColorUtils {

    public static NvsColor parseToNvsColor(String colorStr) {
        if (colorStr == null || colorStr.isEmpty()) {
            return null;
        }
        NvsColor color = new NvsColor(1, 1, 1, 1);
        int c = android.graphics.Color.parseColor(colorStr);
        // The unsigned shift keeps alpha in 0–255. For example, "#80FF0000" gives a = 128/255 ≈
        // 0.502 and r = 1.0. A string Color.parseColor cannot read makes it throw
        // IllegalArgumentException.
        int a = (c & 0xff000000) >>> 24;
        int r = (c & 0xff0000) >> 16;
        int g = (c & 0xff00) >> 8;
        int b = c & 0xff;
        color.a = a / 255f;
        color.r = r / 255f;
        color.g = g / 255f;
        color.b = b / 255f;
        return color;
    }
}
