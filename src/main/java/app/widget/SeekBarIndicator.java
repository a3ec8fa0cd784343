/*
 * Shows a marker above a seek bar in its own floating panel window and keeps it centred over the
 * thumb. showAt measures the content against the display size and places the window just above the
 * anchor, recording the anchor's window position in location. It then adds the content view to the
 * WindowManager, and updatePosition later shifts the marker sideways using that recorded position.
 * The showing flag gates dismiss, updatePosition and a repeated showAt, and listener receives the
 * show and dismiss callbacks forwarded by the inner IndicatorView.
 */
package app.widget;

import app.popup.Popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.faceunity.seekbar.internal.Marker;
import app.compat.ViewSupport;

public class SeekBarIndicator {
    public IndicatorView content;
    public final WindowManager windowManager;
    public Popup.Listener listener;
    public boolean showing;
    /**
     * Anchor's x and y within its window, filled by layoutAbove; moveIndicator reads the x, so
     * positions are only correct after a layoutAbove call.
     */
    public int[] location = new int[2];
    /**
     * Display width and height in pixels, set by layoutAbove and used as measure bounds by
     * measureContent.
     */
    public Point size = new Point();

    public SeekBarIndicator(Context context, AttributeSet attrs, int attrRes, String label, int min, int max) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        content = new IndicatorView(context, attrs, attrRes, label, min, max);
    }

    public SeekBarIndicator(Context context, AttributeSet attrs, int attrRes, String label, int min, int max, int ratio) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Logs the ratio at debug level before it is passed on to the marker.
        LogUtils.d("动画数据代入否", "0000", ratio);
        content = new IndicatorView(context, attrs, attrRes, label, min, max, ratio);
    }

    /**
     * Container holding a single marker; centerX is the marker's horizontal centre in window
     * coordinates, kept so onLayout can apply it again.
     */
    public class IndicatorView extends FrameLayout implements Popup.Listener {
        public int centerX;
        public final Marker marker;

        public IndicatorView(Context context, AttributeSet attrs, int attrRes, String label, int min, int max) {
            super(context);
            marker = new Marker(context, attrs, attrRes, label, min, max);
            addView(marker, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        }

        public IndicatorView(Context context, AttributeSet attrs, int attrRes, String label, int min, int max, int ratio) {
            super(context);
            marker = new Marker(context, attrs, attrRes, label, min, max, ratio);


            addView(marker, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        }

        public void setRange(int min, int max) {
            marker.setRange(min, max);
        }


        public void setCenterX(int centerX) {
            this.centerX = centerX;
            // Left edge that centres the marker on centerX, e.g. centerX 300 with a marker 80 wide
            // gives 260; if the marker's left is currently 200, it is shifted by 60 without a new
            // layout pass.
            int l = centerX - marker.getMeasuredWidth() / 2;
            marker.offsetLeftAndRight(l - marker.getLeft());
            // Calls invalidate only when ViewSupport.isAccelerated reports false, so the directly
            // offset marker is redrawn.
            if (!ViewSupport.isAccelerated(this)) {
                invalidate();
            }
        }

        @Override
        public void onShow() {
            if (listener != null) {
                listener.onShow();
            }
        }

        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.onDismiss();
            }
            // The listener is told first, then the outer indicator removes the window.
            SeekBarIndicator.this.dismiss();
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            // Width follows the incoming spec (exactly the display width when measured through
            // measureContent), while height is just the marker's measured height.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = marker.getMeasuredHeight();
            setMeasuredDimension(width, height);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Same centring formula as setCenterX, so a later layout keeps the marker where
            // moveIndicator put it.
            int l = centerX - marker.getMeasuredWidth() / 2;
            marker.layout(l, 0, l + marker.getMeasuredWidth(), marker.getMeasuredHeight());
        }
    }

    public void dismiss() {
        // The showing check makes removeViewImmediate run once per show; further calls do nothing.
        if (isShowing()) {
            showing = false;
            windowManager.removeViewImmediate(content);
        }
    }

    public final int adjustFlags(int flags) {
        // Clears six flags and then sets four back, so whatever is passed in,
        // FLAG_WATCH_OUTSIDE_TOUCH and FLAG_ALT_FOCUSABLE_IM end up off, and the window can take
        // neither focus nor touches and has no layout limits.
        flags &= ~(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        flags |= WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        return flags;
    }

    public final void measureContent() {
        // Width is forced to the display width, and height may grow up to the display height.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(size.y, View.MeasureSpec.AT_MOST);
        content.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public final WindowManager.LayoutParams createLayoutParams(IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = adjustFlags(params.flags);
        // A panel type tied to the anchor's window token; in showAt, layoutAbove replaces the
        // MATCH_PARENT sizes before the window is added.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // The hex hash code gives each indicator's window a distinct title.
        params.setTitle("DiscreteSeekBar Indicator:" + Integer.toHexString(hashCode()));
        return params;
    }

    public final void addToWindow(WindowManager.LayoutParams lp) {
        windowManager.addView(content, lp);
        content.marker.open();
    }

    public void refresh() {
        content.marker.close();
    }

    public final void layoutAbove(View anchor, WindowManager.LayoutParams lp, int index) {
        DisplayMetrics displayMetrics = anchor.getResources().getDisplayMetrics();
        size.set(displayMetrics.widthPixels, displayMetrics.heightPixels);
        measureContent();

        int windowHeight = content.getMeasuredHeight();
        int paddingBottom = content.marker.getPaddingBottom();
        anchor.getLocationInWindow(location);
        lp.x = 0;
        // Puts the window top one window height above the anchor's top, then moves it down by
        // index and the marker's bottom padding; e.g. anchor top 500, height 120, index 40,
        // padding 10 gives 500 - 120 + 40 + 10 = 430.
        lp.y = location[1] - windowHeight + index + paddingBottom;
        lp.width = size.x;
        lp.height = windowHeight;
    }


    public void setText(CharSequence text) {
        content.marker.setValue(text);
    }


    public void setListener(Popup.Listener listener) {
        this.listener = listener;
    }

    public void showText(String txt) {
        // The window is taken down before the marker text is reset.
        dismiss();
        if (content != null) {
            content.marker.resetText(txt);
        }
    }

    public final void moveIndicator(int xInParent) {
        // Converts from anchor coordinates to window coordinates by adding the anchor x saved by
        // layoutAbove.
        int xInWindow = xInParent + location[0];
        content.setCenterX(xInWindow);
    }

    public boolean isShowing() {
        return showing;
    }

    public void updatePosition(int xInParent) {
        // Ignored while hidden, so any move before showAt has no effect.
        if (!isShowing()) {
            return;
        }
        moveIndicator(xInParent);
    }

    public void showAt(View anchor, Rect thumbBounds) {
        // When already showing, it only calls open on the marker again and keeps the old position.
        if (isShowing()) {
            content.marker.open();
            return;
        }

        IBinder token = anchor.getWindowToken();
        // With no token the anchor has no window to attach to, so nothing is shown.
        if (token == null) {
            return;
        }

        WindowManager.LayoutParams lp = createLayoutParams(token);
        lp.gravity = Gravity.TOP | Gravity.START;
        // Must run before moveIndicator, since it fills location and measures the content that
        // setCenterX centres.
        layoutAbove(anchor, lp, thumbBounds.bottom);
        this.showing = true;
        moveIndicator(thumbBounds.centerX());
        addToWindow(lp);
    }

    public void setRange(int min, int max) {
        content.setRange(min, max);
    }

}
