/*
 * The blur is driven by a pre-draw listener on the root view's tree observer, which runs
 * updateBlur before each frame. updateBlur draws the root into a shrunk internal bitmap and has
 * the algorithm blur it. draw() then paints that bitmap scaled back up. The capturing flag, shared
 * by both methods, makes this view draw nothing while it is captured as part of the root.
 * setupWith must be called before any blur appears, and the attach and detach callbacks add and
 * remove the listener.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout whose background is a blurred copy of the part of a root view behind it: before
 * each draw the root is drawn, shrunk by the algorithm's downsample factor, into a bitmap, which is
 * blurred and drawn scaled back up under the children, with an overlay colour on top.
 */
public class BlurView extends FrameLayout {
    /**
     * Null until setupWith is called; while it is null, updateBlur returns at once.
     */
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    /**
     * Passed unchanged to algorithm.blur, so it acts on the shrunk bitmap's pixels rather than the
     * view's.
     */
    private float blurRadius = 16f;
    @ColorInt
    private int overlayColor = Color.TRANSPARENT;
    /**
     * Drawn into the capture before the root each frame; when null, the bitmap is cleared to
     * transparent instead.
     */
    @Nullable
    private Drawable frameClearDrawable;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    /**
     * True only while rootView.draw runs inside updateBlur.
     */
    private boolean capturing;
    /**
     * Kept across frames and remade only when the shrunk size changes; the blur result may replace
     * it.
     */
    private Bitmap internalBitmap;
    private Canvas internalCanvas;
    /**
     * Reused on every frame for the two screen positions, so no arrays are allocated per frame.
     */
    private final int[] rootLocation = new int[2];
    private final int[] blurViewLocation = new int[2];

    /**
     * Returning true lets the frame go ahead; with autoUpdate off, the last blurred bitmap stays
     * on screen.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (autoUpdate) {
            updateBlur();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts blurring the content of {@code rootView} behind this view with {@code algorithm}.
     */
    public BlurView setupWith(@NonNull ViewGroup rootView, @NonNull BlurAlgorithm algorithm) {
        // Drops the listener from any earlier root, so a second setupWith leaves only one root
        // driving updates.
        stopObserving();
        this.rootView = rootView;
        this.algorithm = algorithm;
        // A FrameLayout is flagged not to draw by default and may skip draw(); clearing the flag
        // makes this override run.
        setWillNotDraw(false);
        rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        return this;
    }

    public BlurView setFrameClearDrawable(@Nullable Drawable drawable) {
        frameClearDrawable = drawable;
        return this;
    }

    public BlurView setOverlayColor(@ColorInt int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        // Does not invalidate; the new radius takes effect at the next updateBlur.
        blurRadius = radius;
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        // Invalidates so the blur shows or hides at once; re-enabling shows the old bitmap until
        // the next pre-draw.
        invalidate();
        return this;
    }

    private void updateBlur() {
        // Before layout the size is zero, and the previous bitmap, if any, is kept.
        if (!blurEnabled || rootView == null || algorithm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float factor = algorithm.getDownsampleFactor();
        // Rounds up, so a width of 1080 at factor 6 gives 180 and a width of 100 gives ceil(16.67)
        // = 17.
        int width = Math.max(1, (int) Math.ceil(getWidth() / factor));
        int height = Math.max(1, (int) Math.ceil(getHeight() / factor));
        if (internalBitmap == null || internalBitmap.getWidth() != width || internalBitmap.getHeight() != height) {
            internalBitmap = Bitmap.createBitmap(width, height, algorithm.getConfig());
            internalCanvas = new Canvas(internalBitmap);
        }
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(blurViewLocation);
        // This view's offset inside the root in screen pixels; a root at (0,0) with the view at
        // (40,200) gives left 40 and top 200.
        int left = blurViewLocation[0] - rootLocation[0];
        int top = blurViewLocation[1] - rootLocation[1];
        internalCanvas.save();
        // Scaling first means the translate is in root coordinates, so root point (40,200) lands
        // at the bitmap's origin.
        internalCanvas.scale(1f / factor, 1f / factor);
        internalCanvas.translate(-left, -top);
        // Clears the previous frame, otherwise transparent parts of the root would keep old
        // pixels.
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(internalCanvas);
        } else {
            internalCanvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
        }
        // Reset in finally, so a draw that throws cannot leave this view permanently blank.
        capturing = true;
        try {
            rootView.draw(internalCanvas);
        } finally {
            capturing = false;
            internalCanvas.restore();
        }
        // The algorithm may return a different bitmap; storing it makes draw() use the blurred
        // result.
        internalBitmap = algorithm.blur(internalBitmap, blurRadius);
        // When the algorithm does not write into its input, the canvas is rebound to the returned
        // bitmap for the next capture.
        if (!algorithm.canModifyBitmap()) {
            internalCanvas.setBitmap(internalBitmap);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured this view draws nothing, so it does not blur itself.
        if (capturing) {
            return;
        }
        // Nothing is drawn behind the children until the first updateBlur has produced a bitmap.
        if (blurEnabled && internalBitmap != null && algorithm != null) {
            float factor = algorithm.getDownsampleFactor();
            canvas.save();
            // Scales back up by the factor, so a 180-pixel bitmap covers a 1080-pixel view.
            canvas.scale(factor, factor);
            algorithm.draw(canvas, internalBitmap);
            canvas.restore();
            if (overlayColor != Color.TRANSPARENT) {
                canvas.drawColor(overlayColor);
            }
        }
        // The children are drawn after the blur and the overlay, so they appear on top.
        super.draw(canvas);
    }

    private void stopObserving() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) {
            // Removing before adding keeps the listener from being registered twice on reattach.
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the root from driving updates of a view that is no longer shown.
        stopObserving();
        super.onDetachedFromWindow();
    }
}
