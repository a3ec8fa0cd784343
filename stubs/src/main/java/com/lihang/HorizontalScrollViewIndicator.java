// Stand-in for ShadowLayout (com.lihang, lihangleo2), not served by any registry: the horizontal
// scroll indicator view (used only as a view type by the app).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewIndicator extends View {
    public HorizontalScrollViewIndicator(Context context) {
        super(context);
    }

    public HorizontalScrollViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // bindScrollView: the indicator follows the horizontal scroll position of the given view,
    // drawing a grey track and a thumb whose width is the visible fraction of the content.
    private HorizontalScrollView scrollView;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    {
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#41B5FF"));
    }

    public void bindScrollView(HorizontalScrollView view) {
        scrollView = view;
        if (view != null) {
            view.getViewTreeObserver().addOnScrollChangedListener(this::invalidate);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        if (scrollView == null || scrollView.getChildCount() == 0) {
            return;
        }
        int content = scrollView.getChildAt(0).getWidth();
        int visible = scrollView.getWidth();
        if (content <= 0 || visible <= 0) {
            return;
        }
        float fraction = Math.min(1f, visible / (float) content);
        float thumb = w * fraction;
        int range = content - visible;
        float progress = range > 0 ? scrollView.getScrollX() / (float) range : 0f;
        float left = (w - thumb) * Math.max(0f, Math.min(1f, progress));
        rect.set(left, 0, left + thumb, h);
        canvas.drawRoundRect(rect, r, r, thumbPaint);
    }
}
