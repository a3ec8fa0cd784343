/*
 * Turns a vertical fling into an up or down callback; every other gesture callback does nothing
 * and reports the event unhandled.
 */
package app.beauty.render;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;

public class SwipeGestureListener implements GestureDetector.OnGestureListener {

    private final OnFlingListener swipeListener;

    public SwipeGestureListener(OnFlingListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * A fling counts only with more than 120 px of vertical travel and a vertical speed above 200
     * px/s. Example: a move from y=800 to y=600 at -900 px/s gives 200 > 120 and reports up. Any
     * fling with a start event returns true, even one below both thresholds.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The start event can be null; the fling is then ignored and reported unhandled.
        if (e1 == null) return false;
        LogUtils.i(e1.getPointerCount() + "---" + e2.getPointerCount());
        if (e1.getY() - e2.getY() > 120 && (Math.abs(velocityY) > 200)) {
            swipeListener.onFling2(true);
        } else if (e2.getY() - e1.getY() > 120 && (Math.abs(velocityY) > 200)) {
            swipeListener.onFling2(false);
        }
        return true;
    }

    public interface OnFlingListener {
        void onFling2(boolean isDirUp);
    }
}
