/*
 * Drives the bubble from one float, openFraction, which draw turns into a circle plus a tip.
 * animateTo records the current fraction, the target and a start time, then posts the ticker
 * through scheduleSelf. The ticker interpolates linearly over 250 ms, invalidates each frame and
 * reposts itself until it finishes. Scheduling goes through the drawable's Callback, so the bubble
 * moves only while a Callback, usually its host view, is set.
 */
package app.core.base.beauty.seekbar.internal.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The value bubble of a discrete seek bar: a filled circle that grows from the thumb size into a
 * drop-shaped bubble (pointed at the bottom). animateShow grows it and then tells its owner
 * onShow; animateHide shrinks it and then tells onHide; reset puts it back to the closed size at
 * once. The colour follows the drawable state.
 */
public class BubbleDrawable extends Drawable implements Animatable {

    /** Hears when a show or hide animation has finished. */
    public interface Listener {
        void onShow();

        void onHide();
    }

    /**
     * The time for any move, however far: a reversal from half open still takes 250 ms.
     */
    private static final long DURATION_MS = 250;
    /**
     * About 60 frames a second, so a full move takes roughly 16 ticks.
     */
    private static final long FRAME_MS = 16;

    private final ColorStateList tint;
    /**
     * Bubble diameter in pixels at openFraction 0.
     */
    private final int closedSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Listener owner;
    /**
     * Pixels left free on each side of the bounds.
     */
    private int inset;

    /** 0 = closed (thumb size), 1 = open bubble. */
    private float openFraction;
    private float fromFraction;
    private float toFraction;
    private long startTime;
    private boolean running;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // For example, 125 ms into a move from 0 to 1 gives t = 0.5 and openFraction 0.5; t is
            // clamped so the last tick lands exactly on the target.
            float t = Math.min(1f, elapsed / (float) DURATION_MS);
            openFraction = fromFraction + (toFraction - fromFraction) * t;
            invalidateSelf();
            if (t < 1f) {
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
            } else {
                running = false;
                if (owner != null) {
                    // The only targets used are 1 and 0, so reaching 1 means a show finished and
                    // anything else a hide.
                    if (toFraction >= 1f) {
                        owner.onShow();
                    } else {
                        owner.onHide();
                    }
                }
            }
        }
    };

    public BubbleDrawable(@NonNull ColorStateList tint, int closedSize) {
        this.tint = tint;
        this.closedSize = closedSize;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(tint.getDefaultColor());
    }

    public void setMarkerOwner(Listener owner) {
        this.owner = owner;
    }

    public void setInset(int inset) {
        this.inset = inset;
        invalidateSelf();
    }

    public void animateShow() {
        animateTo(1f);
    }

    public void animateHide() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        // Removing a pending tick first keeps two tickers from running when a show is reversed
        // into a hide.
        unscheduleSelf(ticker);
        // Starting from the current fraction rather than 0 or 1 keeps a reversal smooth.
        fromFraction = openFraction;
        toFraction = target;
        startTime = SystemClock.uptimeMillis();
        running = true;
        scheduleSelf(ticker, startTime + FRAME_MS);
    }

    /** Back to the closed size at once, without telling the owner. */
    public void reset() {
        // Clears running and the pending tick, so neither onShow nor onHide fires.
        stop();
        openFraction = 0f;
        invalidateSelf();
    }

    @Override
    public void start() {
        animateShow();
    }

    @Override
    public void stop() {
        running = false;
        // Leaves openFraction where it is; only reset moves it back.
        unscheduleSelf(ticker);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        float width = b.width() - 2f * inset;
        float height = b.height() - 2f * inset;
        if (width <= 0 || height <= 0) {
            return;
        }
        float full = Math.min(width, height);
        // Example: bounds 100 × 140 with inset 10 give width 80 and height 120, so full is 80;
        // with closedSize 20 and openFraction 0.5, size is 50 and radius 25.
        float size = closedSize + (full - closedSize) * openFraction;
        float radius = size / 2f;
        float cx = b.left + inset + width / 2f;
        // The circle's top sits on the inset edge, leaving room below for the tip.
        float cy = b.top + inset + radius;
        path.reset();
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        if (openFraction > 0f) {
            // The point under the circle grows with the bubble: 1.41 × radius below the centre.
            float tipY = cy + radius * (1f + 0.41f * openFraction);
            // 0.7 is close to sin 45°, so the tip's base starts on the circle 45° either side of
            // the bottom.
            path.moveTo(cx - radius * 0.7f, cy + radius * 0.7f);
            path.lineTo(cx, tipY);
            path.lineTo(cx + radius * 0.7f, cy + radius * 0.7f);
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean isStateful() {
        return tint.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = tint.getColorForState(state, tint.getDefaultColor());
        // Redraws and returns true only when the state really changes the colour.
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The circle never fills its bounds, so the drawable is reported as translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
