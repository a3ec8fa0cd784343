/*
 * Watches raw touch events for a two-finger vertical swipe. When a second finger lands, both
 * starting positions are recorded. Each move with two fingers updates their average displacement.
 * When one of the two lifts, an average vertical move beyond 50 pixels fires the callback.
 * Single-finger moves instead update deltaX and deltaY from the previous position.
 */
package com.elvivan.galvafen.faceunity;

import android.view.MotionEvent;

public class TouchGestureHandler {

    public static final String TAG = "TouchListener";
    /**
     * Mean displacement of the two pointers since the second one went down.
     */
    public float avgDeltaX;
    public float avgDeltaY;
    public float deltaX;
    public float deltaY;
    public float startX0 = 0;
    public float startX1 = 0;
    public float startY0 = 0;
    public float startY1 = 0;
    public float lastX;
    public float lastY;
    public GestureCallback callback;

    public void setCallback(GestureCallback callback) {
        this.callback = callback;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        // Masking removes the pointer-index bits, so pointer down and up events for any finger
        // land in their cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN: {
                lastX = event.getX();
                lastY = event.getY();

            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Only the second finger landing resets the start points; a third finger does not.
                if (pointerCount == 2) {
                    avgDeltaX = avgDeltaY = 0;
                    startX0 = event.getX(0);
                    startX1 = event.getX(1);
                    startY0 = event.getY(0);
                    startY1 = event.getY(1);
                }

            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (pointerCount == 2) {
                    float moveX0 = event.getX(0);
                    float moveX1 = event.getX(1);
                    float moveY0 = event.getY(0);
                    float moveY1 = event.getY(1);

                    // Finger 0 moving from 100 to 160 and finger 1 from 100 to 140 give (60 + 40)
                    // / 2 = 50.
                    avgDeltaX = (float) ((moveX0 - startX0) / 2.0 + (moveX1 - startX1) / 2.0);
                    avgDeltaY = (float) ((moveY0 - startY0) / 2.0 + (moveY1 - startY1) / 2.0);
                } else {
                    // The delta is measured from the previous event, after which the last position
                    // advances.
                    deltaX = event.getX() - lastX;
                    deltaY = event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_UP: {
                //手指从手机上抬起
                if (pointerCount == 2 && Math.abs(avgDeltaY) > 50 && callback != null) {
                    callback.onSwipe(avgDeltaY > 0);
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (pointerCount == 2) {
                    startX0 = startY0 = startX1 = startY1 = 0;
                }
            }
            break;
            default:
                break;
        }

        // Every event is reported as consumed, whatever its type.
        return true;
    }

    public interface GestureCallback {

        void onSwipe(boolean currentValue);
    }


}
