// Stand-in for ShadowLayout (com.lihang, lihangleo2), not served by any registry: a thin vertical bar that
// shows how far a bound ScrollView is scrolled (bindScrollView).
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Draws a gray bar one fifth of the view's height, moved down by the bound ScrollView's scroll
 * fraction, which stays 0 when nothing can scroll.
 */
public class ScrollViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public ScrollViewIndicator(Context context) {
        this(context, null);
    }

    public ScrollViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void bindScrollView(ScrollView scrollView) {
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View child = scrollView.getChildAt(0);
            int range = child == null ? 0 : child.getHeight() - scrollView.getHeight();
            progress = range <= 0 ? 0f : Math.min(1f, scrollY / (float) range);
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bar = getHeight() * 0.2f;
        float top = (getHeight() - bar) * progress;
        canvas.drawRect(0, top, getWidth(), top + bar, paint);
    }
}
