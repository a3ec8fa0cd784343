/*
 * Shows a floating value marker above a seek bar in its own panel window, added through
 * WindowManager with the anchor's window token. showAbove measures the indicator at display width,
 * places the window so the marker lines up with the given bounds, moves the marker to
 * bounds.centerX plus the anchor's x, then adds the view and starts the marker's show. Later moves
 * go through updatePositionIfShowing, which slides the marker inside the window instead of moving
 * the window. The showing flag keeps the view from being added or removed twice. When the marker
 * reports onDismissed, the window is removed.
 */
package app.seekbar.indicator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.elvivan.tici.faceunity.seekbar.internal.Marker;

import app.seekbar.indicator.compat.CompatHelper;
import app.seekbar.indicator.drawable.MarkerDrawable;

public class SeekBarIndicator {

    public final WindowManager windowManager;
    public IndicatorView indicatorView;
    /**
     * Filled by getLocationInWindow with the anchor's x and y; x is added to every pointer
     * position and y sets the window's top.
     */
    public int[] offsets = new int[2];
    /**
     * Set in showAbove and cleared in dismiss; it blocks a second addView of the same view, which
     * WindowManager rejects.
     */
    public boolean showing;
    /**
     * Holds the display width and height in pixels, not the anchor's size; used as the measure
     * bounds and as the window width.
     */
    public Point anchorSize = new Point();
    /**
     * Optional; IndicatorView forwards the marker's shown and dismissed events to it only when it
     * is non-null.
     */
    public MarkerDrawable.MarkerAnimationListener callback;

    public void setCallback(MarkerDrawable.MarkerAnimationListener callback) {
        this.callback = callback;
    }

    public void setText(CharSequence value) {
        indicatorView.marker.setValue(value);
    }

    public class IndicatorView extends FrameLayout implements MarkerDrawable.MarkerAnimationListener {
        public Marker marker;

        public IndicatorView(Context context, AttributeSet attrs, int defStyle,
                             String hex, int upColor, int pressedColor) {
            super(context);
            this.marker = new Marker(context, attrs, defStyle, hex, upColor, pressedColor);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            addView(marker, params);
        }

        @Override
        public void onDismissed() {
            if (callback != null) {
                callback.onDismissed();
            }
            // The window is removed only once the marker reports it is dismissed, not when hiding
            // starts.
            dismiss();
        }

        @Override
        public void onShown() {
            if (callback != null) {
                callback.onShown();
            }
        }

        public int pointerX;

        public void setPointerPosition(int px) {
            this.pointerX = px;
            // Example: px 300 and a marker 80 wide give newX 260; offsetLeftAndRight moves by the
            // difference from the current left without a layout pass.
            final int newX = px - marker.getMeasuredWidth() / 2;
            marker.offsetLeftAndRight(newX - marker.getLeft());
            // With hardware acceleration the offset alone updates what is drawn; otherwise
            // invalidate forces a redraw.
            if (!CompatHelper.isHardwareAccelerated(this)) {
                invalidate();
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Recomputes the left edge from pointerX, so a layout pass keeps the position set by
            // setPointerPosition.
            final int newLeft = pointerX - marker.getMeasuredWidth() / 2;
            marker.layout(newLeft, 0, newLeft + marker.getMeasuredWidth(), marker.getMeasuredHeight());
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            final int h = marker.getMeasuredHeight();
            // Takes the full given width (the display width from measureIndicator) but only the
            // marker's height, so the window is a thin strip.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
        }
    }

    public SeekBarIndicator(Context context, AttributeSet attrs, int defStyle,
                            String hex, int upColor, int pressedColor) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        indicatorView = new IndicatorView(context, attrs, defStyle, hex, upColor, pressedColor);
    }

    public void showAbove(View anchor, Rect bounds) {
        // Already showing: only the marker's show is run again, without adding the view a second
        // time.
        if (isShowing()) {
            indicatorView.marker.show();
            return;
        }
        final IBinder binder = anchor.getWindowToken();
        // A null token means the anchor is not attached to a window, so nothing is shown.
        if (binder == null) {
            return;
        }
        WindowManager.LayoutParams params = createLayoutParams(binder);
        params.gravity = Gravity.START | Gravity.TOP;
        // above
        updateLayoutParams(anchor, params, bounds.bottom);
        showing = true;
        int centerX = bounds.centerX();

        setMarkerPosition(centerX);
        addToWindow(params);
    }

    public final void setMarkerPosition(int centerX) {
        // offsets[0] moves a center x from the anchor's coordinates into the window's; an anchor
        // at x 40 with center 100 puts the pointer at 140.
        indicatorView.setPointerPosition(centerX + offsets[0]);
    }

    public void updatePositionIfShowing(int centerX) {
        if (!isShowing()) {
            return;
        }
        setMarkerPosition(centerX);
    }


    public final void addToWindow(WindowManager.LayoutParams params) {
        windowManager.addView(indicatorView, params);
        indicatorView.marker.show();
    }

    public final void updateLayoutParams(View anchor, WindowManager.LayoutParams params, int bottom) {
        final Resources resources = anchor.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();

        anchorSize.set(metrics.widthPixels, metrics.heightPixels);

        measureIndicator();
        final int mh = indicatorView.getMeasuredHeight();
        final int paddingBottom = indicatorView.marker.getPaddingBottom();
        anchor.getLocationInWindow(offsets);
        params.x = 0;
        // Example: anchor y 500, measured height 120, bottom 30 and padding 10 give y 420, so the
        // strip ends at 540, that is 40 px below the anchor's top.
        params.y = offsets[1] - mh + bottom + paddingBottom;
        params.width = anchorSize.x;
        params.height = mh;
    }

    public final void measureIndicator() {
        // Width is forced to the display width; height may be anything up to the display height,
        // so the marker's own height decides it.
        final int wSpec = View.MeasureSpec.makeMeasureSpec(anchorSize.x, View.MeasureSpec.EXACTLY);
        final int hSpec = View.MeasureSpec.makeMeasureSpec(anchorSize.y, View.MeasureSpec.AT_MOST);
        indicatorView.measure(wSpec, hSpec);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (isShowing()) {
            showing = false;
            // removeViewImmediate detaches at once, so a following showAbove can add the view
            // again straight away.
            windowManager.removeViewImmediate(indicatorView);
        }
    }

    /**
     * The label is changed after the window is removed, so the new text appears only when the
     * indicator is shown again.
     */
    public void dismissWithLabel(String hex) {
        dismiss();
        if (indicatorView != null) {
            indicatorView.marker.updateText(hex);
        }
    }

    public final WindowManager.LayoutParams createLayoutParams(IBinder binder) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;
        // showAbove replaces these sizes in updateLayoutParams with the display width and the
        // measured height.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = adjustFlags(params.flags);
        // A panel window is attached to an application window, which is why the anchor's token is
        // required before showing.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = binder;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // The hash code in the title tells one indicator's window apart from another's.
        params.setTitle("DiscreteSeekBar Indicator:" + Integer.toHexString(hashCode()));
        return params;
    }

    /**
     * The window never takes focus or touches, so the seek bar below keeps receiving drags.
     * FLAG_LAYOUT_NO_LIMITS lets it extend past the screen edges.
     */
    public final int adjustFlags(int flags) {
        int modFlags = flags;
        modFlags &= ~WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        modFlags &= ~WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        modFlags |= WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES;
        modFlags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        modFlags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        modFlags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        return modFlags;
    }

    /**
     * Hides the marker but leaves the window attached; removal happens in dismiss.
     */
    public void hideMarker() {
        indicatorView.marker.hide();
    }
}
