/*
 * Tracks a two-finger vertical drag and, when one of the two fingers lifts, reports its direction
 * to the listener set through setSwipeListener. The second finger landing records both start
 * positions, each move recomputes the average vertical travel, and the lift checks it against a
 * threshold. Single-finger events only record the touch position.
 */
package app.beauty.render;

import android.view.MotionEvent;

public class TouchGestureHelper {

  /**
   * Average vertical travel of both pointers since the second finger landed.
   */
  private float pinchDelta;
  private float pointer1StartX = 0.0F;
  private float pointer2StartX = 0.0F;
  private float pointer1StartY = 0.0F;
  private float pointer2StartY = 0.0F;
  private float downX;
  private float downY;
  private OnSwipeListener swipeListener;

  public interface OnSwipeListener {
    void onSwipe(boolean up);
  }

  public boolean onTouchEvent(MotionEvent event) {
    int pointerCount = event.getPointerCount();
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:

        this.downX = event.getX();
        this.downY = event.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        if (pointerCount == 2) {
          float useX1 = event.getX(0);
          float useX2 = event.getX(1);
          float useY1 = event.getY(0);
          float useY2 = event.getY(1);
          float pinchDis1 = (useY1 - this.pointer1StartY);
          float pinchDis2 = (useY2 - this.pointer2StartY);
          // Example: pointer 0 moves from y=300 to 380 and pointer 1 from y=310 to 370, so 80/2 +
          // 60/2 = 70.
          this.pinchDelta = (float) (pinchDis1 / 2.0 + pinchDis2 / 2.0);
        } else {
          float useX = event.getX();
          float useY = event.getY();
          this.downX = event.getX();
          this.downY = event.getY();
        }
        break;
      case MotionEvent.ACTION_UP:
        if (pointerCount == 2) {
          pointer2StartX = 0f;
          pointer2StartY = 0f;
          pointer1StartX = 0f;
          pointer1StartY = 0f;
        }
        break;
      // 5 is ACTION_POINTER_DOWN. The count includes the new pointer, so only the second finger
      // starts tracking and a third finger does not reset it.
      case 5:
        if (pointerCount == 2) {
          pointer1StartX = event.getX(0);
          pointer2StartX = event.getX(1);
          pointer1StartY = event.getY(0);
          pointer2StartY = event.getY(1);
          pinchDelta = 0f;
        }
        break;
      // 6 is ACTION_POINTER_UP, which still counts the lifting pointer.
      case 6:
        // two-finger vertical drag ended: report its direction
        if (pointerCount == 2) {
          // Requires more than 50 px of average travel. A positive delta, meaning a downward move,
          // is reported as up=true. pinchDelta is reset when the second finger lands.
          if (Math.abs(pinchDelta) > 50.0F) {
            // The listener is called without a null check, so setSwipeListener must run before a
            // two-finger gesture ends.
            this.swipeListener.onSwipe(this.pinchDelta > 0.0F);
          }
        }
    }
    // Every event is consumed.
    return true;
  }

  public void setSwipeListener(OnSwipeListener listener) {
    this.swipeListener = listener;
  }

}
