/*
 * Turns a stream of MotionEvents into gesture callbacks: down, one- or two-finger moves, per-event
 * scale and rotation changes for two fingers, fling velocity on release, and a delayed long press.
 * onTouchEvent is the single entry point. It keeps the previous focus point, time, angle and spans
 * in fields, so each MOVE reports a difference from the last event. resetState clears those
 * fields, and the next MOVE then restarts as a fresh down. Once a third pointer appears, reporting
 * stops until UP or CANCEL. A long press is a Handler message posted 800 ms after down and removed
 * by a second finger, a release, or movement beyond touchSlop.
 */
package app.faceunity;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.blankj.utilcode.util.LogUtils;

public class TouchGestureDetector {
    public static final float FLIP_THRESHOLD_DEGREES = 180.0f;
    public static final float HALF_CIRCLE_DEGREES = 180.0f;
    /**
     * Converts the radians from Math.atan2 into degrees (about 180 divided by pi).
     */
    public static final float RAD_TO_DEG = 57.29578f;
    /**
     * Set when more than two pointers are seen. While true, velocity tracking stops and every
     * action is skipped until UP or CANCEL clears it.
     */
    public boolean multiTouchActive = false;
    /**
     * A value of -1 means there is no reference point, and the next MOVE is treated as a new down.
     */
    public float lastX = -1.0f;
    public float lastY = -1.0f;
    /**
     * Zero in the angle and span fields means unset, so the first two-finger sample after a reset
     * reports 0.
     */
    public float lastAngle = 0.0f;
    public float lastSpanX = 0.0f;
    public float lastSpanY = 0.0f;
    public float lastSpan = 0.0f;
    public long lastEventTime = 0;
    public VelocityTracker velocityTracker = VelocityTracker.obtain();
    public GestureListener gestureListener;

    /**
     * Every method is an empty default, so callers override only the callbacks they need.
     */
    public static class GestureListener{

        public void onDown(float x, float y, long timestamp) {
        }

        public void onMultiTouch() {
        }

        public void onRotate(float x, float y, float angle, long timestamp) {
        }

        public void onScale(float x, float y, float spanX, float spanY, float span, long timestamp) {
        }

        public void onFling(float lastX, float lastY, long lastEventTime, float XVelocity, float YVelocity) {
        }

        /**
         * The timestamp argument here, and in onScale and onRotate, receives the milliseconds
         * elapsed since the previous event rather than an absolute time.
         */
        public void onMove(float x, float y, float deltaX, float deltaY, long timestamp,int fingerNum) {
        }

        public void onTap(float x, float y) {
        }
    }
    /**
     * Always returns true so the view keeps receiving the rest of the gesture. The multi-touch
     * check runs before addMovement, so the event that brings in a third finger is never added to
     * the velocity tracker.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!multiTouchActive && event.getPointerCount() > 2) {
            multiTouchActive = true;
            if (gestureListener != null) {
                gestureListener.onMultiTouch();
            }
            resetState();
            longPressHandler.removeCallbacksAndMessages(null);
        }
        if (!multiTouchActive) {
            velocityTracker.addMovement(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX(0);
                lastY = event.getY(0);
                // Using the down time makes the first MOVE measure its elapsed time from the
                // press.
                lastEventTime = event.getDownTime();
                if (gestureListener != null) {
                    gestureListener.onDown(lastX, lastY, lastEventTime);
                }
                scrollTotalX = 0;
                scrollTotalY = 0;
                scrollSumX = 0;
                scrollSumY = 0;
                // A copy is kept because the passed event may be recycled by the system; the
                // long-press callback receives this copy later.
                downEvent = MotionEvent.obtain(event);
                longPressHandler.sendEmptyMessageDelayed(0, 800);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (multiTouchActive) {
                    break;
                }
                longPressHandler.removeCallbacksAndMessages(null);
                // The midpoint of the two fingers becomes the reference, so the next two-finger
                // MOVE reports focal movement rather than a jump.
                lastX = (event.getX(0) + event.getX(1)) / 2;
                lastY = (event.getY(0) + event.getY(1)) / 2;
                lastEventTime =  event.getEventTime();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (multiTouchActive) {
                    break;
                }
                resetState();
                longPressHandler.removeCallbacksAndMessages(null);
                // The lifted index decides which finger stays: lifting index 0 keeps pointer 1 as
                // the reference, and lifting index 1 keeps pointer 0.
                if (event.getActionIndex() == 0) {
                    lastX = event.getX(1);
                    lastY = event.getY(1);
                } else if (event.getActionIndex() == 1) {
                    lastX = event.getX(0);
                    lastY = event.getY(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a multi-touch gesture only leaves that mode, with no fling reported.
                if (multiTouchActive) {
                    multiTouchActive = false;
                    break;
                }
                longPressHandler.removeCallbacksAndMessages(null);
                // A units value of 1000 gives velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float YVelocity = velocityTracker.getYVelocity();
                float XVelocity = velocityTracker.getXVelocity();
                // Clearing stops this gesture's samples from leaking into the next fling.
                velocityTracker.clear();
                if (gestureListener != null) {
                    gestureListener.onFling(lastX, lastY, lastEventTime, XVelocity, YVelocity);
                }
                resetState();
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.i("111");
                if (multiTouchActive) {
                    break;
                }
                LogUtils.i("222");
                // Reached when a MOVE arrives with no reference, such as before any DOWN was seen.
                // It is handled exactly like a down and reports no move.
                if (lastX == -1.0f) {
                    if (event.getPointerCount() == 2) {
                        lastX = (event.getX(0) + event.getX(1)) / 2;
                        lastY = (event.getY(0) + event.getY(1)) / 2;
                    } else {
                        lastX = event.getX(0);
                        lastY = event.getY(0);
                    }
                    lastEventTime = event.getDownTime();
                    if (gestureListener != null) {
                        gestureListener.onDown(lastX, lastY, lastEventTime);
                    }
                    scrollTotalX = 0;
                    scrollTotalY = 0;
                    scrollSumX = 0;
                    scrollSumY = 0;
                    downEvent = MotionEvent.obtain(event);
                    longPressHandler.sendEmptyMessageDelayed(0, 800);
                    break;
                }
                LogUtils.i("333");
                float moveX;
                float moveY;
                long moveTime = event.getEventTime();
                // Example: previous time 1000 ms and this event 1016 ms give a timeSpan of 16.
                long timeSpan = moveTime - lastEventTime;
                lastEventTime = moveTime;
                if (event.getPointerCount() == 2) {
                    LogUtils.i("4444");
                    // Each helper overwrites its own stored value, so all four must run once per
                    // two-finger MOVE; skipping one would make its next change cover several
                    // events.
                    float rotation = calculateRotation(event);
                    float spanChangeX = computeSpanXChange(event);
                    float spanChangeY = computeSpanYChange(event);
                    float spanChange = computeSpanChange(event);
                    moveX = (event.getX(0) + event.getX(1)) / 2;
                    moveY = (event.getY(0) + event.getY(1)) / 2;
                    if (gestureListener != null) {
                        gestureListener.onScale(moveX, moveY, spanChangeX, spanChangeY, spanChange, timeSpan);
                        gestureListener.onRotate(moveX, moveY, rotation,timeSpan);
                    }
                } else {
                    moveX = event.getX(0);
                    moveY = event.getY(0);
                }
                LogUtils.i("555");
                // Example: lastX 100 and moveX 103.5 give deltaX 3.5.
                float deltaX = moveX - lastX;
                float deltaY = moveY - lastY;
                lastX = moveX;
                lastY = moveY;
                if (gestureListener != null) {
                    LogUtils.i("666");
                    gestureListener.onMove(moveX, moveY, deltaX, deltaY, timeSpan,event.getPointerCount());
                }
                // The float sums keep sub-pixel movement; the int totals are truncated copies of
                // them.
                scrollSumX += deltaX;
                scrollTotalX = (int) scrollSumX;
                // Truncation decides the slop test; a sum of 8.9 becomes 8, which does not exceed
                // 8, while 9.2 becomes 9 and cancels the long press.
                if ((Math.abs(scrollTotalX) > touchSlop)
                        || Math.abs(scrollTotalY = (int) (scrollSumY += deltaY)) > touchSlop) {
                    longPressHandler.removeCallbacksAndMessages(null);
                }
                break;
        }
        return true;
    }

    /**
     * Measures the angle of the line from pointer 0 to pointer 1, in the range -180 to 180
     * degrees, and returns its change since the last call. An exact angle of 0 is stored like the
     * unset value, so the following call also returns 0.
     */
    public final float calculateRotation(MotionEvent event) {
        float deltaX = event.getX(1) - event.getX(0);
        float deltaY = event.getY(1) - event.getY(0);
        float atan2 = (float) Math.atan2(deltaY, deltaX);
        float degrees = RAD_TO_DEG * atan2;
        if (lastAngle != 0.0f) {
            // Crossing the +/-180 degree boundary yields no rotation
            if (((degrees >= 0.0f && lastAngle <= 0.0f) && degrees - lastAngle > HALF_CIRCLE_DEGREES)
                    || ((degrees <= 0.0f && lastAngle >= 0.0f) && lastAngle - degrees > HALF_CIRCLE_DEGREES)) {
                lastAngle = degrees;
                return 0.0f;
            }
        } else {
            lastAngle = degrees;
            return 0.0f;
        }
        float angle = degrees - lastAngle;
        lastAngle = degrees;
        return angle;
    }

    /**
     * Uses the absolute horizontal distance between the two pointers. Example: 200 then 230
     * returns 30.
     */
    public final float computeSpanXChange(MotionEvent event) {
        float spanX = Math.abs(event.getX(1) - event.getX(0));
        if (lastSpanX == 0.0f) {
            lastSpanX = spanX;
            return 0.0f;
        }
        float spanChangeX = spanX - lastSpanX;
        lastSpanX = spanX;
        return spanChangeX;
    }

    /**
     * Uses the straight-line distance between the pointers. Example: dx 30 and dy 40 give a span
     * of 50.
     */
    public final float computeSpanChange(MotionEvent event) {
        float deltaX = event.getX(1) - event.getX(0);
        float deltaY = event.getY(1) - event.getY(0);
        float span = (float) Math.sqrt((double) ((deltaX * deltaX) + (deltaY * deltaY)));
        if (lastSpan == 0.0f) {
            lastSpan = span;
            return 0.0f;
        }
        float spanChange = span - lastSpan;
        lastSpan = span;
        return spanChange;
    }

    public final float computeSpanYChange(MotionEvent event) {
        float spanY = Math.abs(event.getY(1) - event.getY(0));
        if (lastSpanY == 0.0f) {
            lastSpanY = spanY;
            return 0.0f;
        }
        float spanChangeY = spanY - lastSpanY;
        lastSpanY = spanY;
        return spanChangeY;
    }

    /**
     * Leaves the scroll totals, downEvent and multiTouchActive untouched; callers handle those
     * separately.
     */
    public final void resetState() {
        lastX = -1.0f;
        lastY = -1.0f;
        lastAngle = 0.0f;
        lastSpanX = 0.0f;
        lastSpanY = 0.0f;
        lastSpan = 0.0f;
    }


    /**
     * Compared against the truncated totals, so movement must reach 9 whole pixels on one axis to
     * cancel the long press.
     */
    public int touchSlop = 8;//移动大于这个距离,不响应长按
    public int scrollTotalX;//滑动总距离
    public int scrollTotalY;
    private float scrollSumX;
    private float scrollSumY;
    /**
     * The event that started the current press, replaced on each down.
     */
    public MotionEvent downEvent;

    public interface LongPressListener {
        void onLongPress(MotionEvent event);
    }

    public LongPressListener longPressListener;

    /**
     * Ignores the message contents, so any queued message fires a long press.
     * removeCallbacksAndMessages(null) clears everything queued here.
     */
    public Handler longPressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (longPressListener != null) {
                longPressListener.onLongPress(downEvent);
            }
            return true;
        }
    });



    public void setLongPressListener(LongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    /**
     * May remain null; every call site checks before calling.
     */
    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }
}
