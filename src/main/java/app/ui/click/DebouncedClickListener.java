/*
 * Click listener that ignores any click within one second of the previous one and passes the rest
 * to onSingleClick.
 */
package app.ui.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so all instances share the one-second window: a click on one view also blocks a
     * quick click on another.
     */
    public static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = currentTime - lastClickTime < 1000;
        // This is updated even for rejected clicks, so taps less than a second apart keep being
        // blocked.
        lastClickTime = currentTime;
        return isFastClick;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        onSingleClick(v);
    }

    public abstract void onSingleClick(View view);
}
