/*
 * Draws a rounded track across the padded area and a rounded thumb on top of it. The thumb's width
 * is a clamped percentage of the track, and its left edge moves over the space the thumb leaves
 * free. Every setter stores a value and calls invalidate, and onDraw derives all geometry from the
 * current size, padding and these two fields.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin horizontal scroll indicator: a track with a thumb whose length is setStartProgress
 * percent of the track and whose position is setProgress (0 = start, 1 = end).
 */
public class NumberProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * With the default of 100 the thumb fills the whole track, so the progress has no visible
     * effect until setStartProgress is called.
     */
    private double thumbPercent = 100;
    private float progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF5A5A"));
    }

    /** The thumb length as a percentage (0..100) of the track. */
    public void setStartProgress(double percent) {
        thumbPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    /** The thumb position from 0 (start) to 1 (end); values outside are clamped. */
    public void setProgress(float progress) {
        // NaN and infinite values are dropped and the previous position is kept. NaN would
        // otherwise pass through Math.max and Math.min unchanged.
        if (Float.isNaN(progress) || Float.isInfinite(progress)) {
            return;
        }
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the height gives both bars fully rounded ends.
        float radius = height / 2f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The track rect is reused for the thumb, because the track has already been drawn.
        float thumbWidth = (float) (width * thumbPercent / 100d);
        // The thumb moves only across the width it leaves free. For example, a width of 200 at 25%
        // gives a thumb of 50, and a progress of 0.5 puts its left edge at left + 75. At a
        // progress of 1 the thumb ends flush with the track.
        float thumbLeft = left + (width - thumbWidth) * progress;
        rect.set(thumbLeft, top, thumbLeft + thumbWidth, top + height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
