/*
 * Turns fling gestures from a GestureDetector into vertical swipe callbacks. A fling that travels
 * more than 120 pixels vertically, faster than 200 pixels per second, reports onSwipe(true) when
 * it goes up and onSwipe(false) when it goes down. The other gesture callbacks do not handle their
 * events.
 */
package com.elvivan.galvafen.faceunity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;

public class SwipeGestureListener implements GestureDetector.OnGestureListener {

    public static final int SWIPE_MIN_DISTANCE = 120;
    public static final int SWIPE_MIN_VELOCITY = 200;
    public static final String TAG = "TouchListener";
    public final OnSwipeListener listener;


    public SwipeGestureListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The detector can pass a null start event; without it no distance can be measured.
        if (e1 == null) return false;
        LogUtils.i(e1.getPointerCount() + "---" + e2.getPointerCount());

        //上滑
        if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_MIN_VELOCITY) {
            // Screen y grows downward, so start minus end is positive for an upward swipe; moving
            // from y=500 to y=300 gives 200, which is more than 120.
            listener.onSwipe(true);
            return true;
        } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_MIN_VELOCITY) {


            listener.onSwipe(false);
        }
        // Every fling with a start event is reported as handled, even one too short or slow to
        // count as a swipe.
        return true;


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
     * true means the swipe went up and false means it went down.
     */
    public interface OnSwipeListener {

        /**
         * Callback when the user swipes the screen.
         *
         * @param direction The user swipes up or down.
         */
        void onSwipe(boolean direction);
    }
}
