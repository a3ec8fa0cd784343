/*
 * Scrolls the view's single child with a loop driven by display frames. startScroll posts the
 * frame runnable on the animation timer, and each frame reposts itself until the end is reached or
 * scrolling is cleared. stopScroll, resetScroll and detaching from the window each clear the flag
 * and drop any posted frame.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A scroll view that scrolls its content up by itself at a given speed in pixels per second
 * (startScroll), stops (stopScroll) or goes back to the top (resetScroll). When the end of the
 * content is reached the ScrollCallback hears onScrollComplete.
 */
public class SmoothScrollView extends ScrollView {

    public interface ScrollCallback {
        void onScrollComplete();
    }

    private ScrollCallback scrollCallback;
    private int speed;
    private boolean scrolling;
    private long lastFrameTime;
    /**
     * Holds the fraction of a pixel that is owed but not yet scrolled, since scrollBy takes whole
     * pixels. At 50 px/s a 16 ms frame adds 0.8 and scrolls nothing; the next frame brings the
     * total to 1.6, scrolls 1 and keeps 0.6.
     */
    private float pendingPixels;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            pendingPixels += speed * (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            int step = (int) pendingPixels;
            if (step > 0) {
                pendingPixels -= step;
                scrollBy(0, step);
            }
            // This is checked even on frames with no step, so content no taller than the view
            // completes on the first frame.
            if (getScrollY() >= getMaxScrollY()) {
                scrolling = false;
                if (scrollCallback != null) {
                    scrollCallback.onScrollComplete();
                }
                return;
            }
            postOnAnimation(this);
        }
    };

    public SmoothScrollView(Context context) {
        super(context);
    }

    public SmoothScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    private int getMaxScrollY() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        // For example, a 1500 px child in a 1000 px view without padding can scroll 500 px.
        return Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /** Starts (or continues) scrolling down at speed pixels per second. */
    public void startScroll(int speed) {
        this.speed = speed;
        // Dropping a frame that is already queued keeps a single chain running, so calling
        // startScroll twice does not scroll twice per frame. The clock is restarted so that a
        // pause is not caught up in one jump.
        removeCallbacks(frame);
        scrolling = true;
        lastFrameTime = SystemClock.uptimeMillis();
        pendingPixels = 0;
        postOnAnimation(frame);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(frame);
    }

    public void resetScroll() {
        stopScroll();
        scrollTo(0, 0);
    }

    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
