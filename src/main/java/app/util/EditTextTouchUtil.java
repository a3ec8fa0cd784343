/*
 * Tells whether a touch falls outside an EditText's bounds, built from its window location plus
 * its width and height; any other view, or null, gives false.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextTouchUtil {

    /**
     * 判断触摸点是否落在 EditText 区域之外，非 EditText 时返回 false
     */
    public static boolean isTouchOutsideView(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Strict comparisons make a touch exactly on an edge count as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


}
