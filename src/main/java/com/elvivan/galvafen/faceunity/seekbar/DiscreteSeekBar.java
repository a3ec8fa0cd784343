/*
 * Extends the platform seek bar so XML can set its range and starting value, and the thumb shows a
 * text label while dragged. The constructor reads the dsb attributes and installs one internal
 * OnSeekBarChangeListener. That listener forwards each change to the single
 * OnProgressChangeListener and flips the tracking flag at the start and end of a touch. onDraw
 * paints the label only while tracking, so the invalidate after each flip shows or hides it.
 */
package com.elvivan.galvafen.faceunity.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.elvivan.galvafen.R;

import java.util.Locale;

/**
 * A seek bar over whole values from min to max (dsb_min, dsb_max, dsb_value in XML). While the user
 * drags, the value is drawn above the thumb, formatted with the indicator formatter ("%d" unless
 * set, e.g. "%ds" shows "60s").
 */
public class DiscreteSeekBar extends AppCompatSeekBar {

    /** Receives value changes; start and stop of a drag are optional. */
    public abstract static class OnProgressChangeListener {
        /**
         * value is the platform progress, kept within min..max. fromUser is false for changes made
         * in code.
         */
        public abstract void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    }

    /**
     * Null means plain numbers. It is set from dsb_indicatorFormatter or setIndicatorFormatter.
     */
    private String indicatorFormatter;
    /**
     * True only between the start and stop of a touch. onDraw reads it.
     */
    private boolean tracking;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar, defStyleAttr, 0);
        int min = a.getInteger(R.styleable.DiscreteSeekBar_dsb_min, 0);
        int max = a.getInteger(R.styleable.DiscreteSeekBar_dsb_max, 100);
        // With no dsb_value the bar starts at min. Example: min 10, max 60 and no value gives
        // progress 10.
        int value = a.getInteger(R.styleable.DiscreteSeekBar_dsb_value, min);
        indicatorFormatter = a.getString(R.styleable.DiscreteSeekBar_dsb_indicatorFormatter);
        a.recycle();
        // Max is set before min, so min is compared with the new max rather than the default one.
        setMax(max);
        setMin(min);
        // The platform clamps progress into the range, so an out-of-range dsb_value lands on the
        // nearer end.
        setProgress(value);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 12 sp to pixels for this display, so the label follows the font scale.
        indicatorPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // This listener feeds both the tracking flag and the custom listener. Replacing it through
        // setOnSeekBarChangeListener would stop both.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                invalidate();
                if (listener != null) {
                    listener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    /**
     * Holds at most one listener. A later set replaces it, and null stops forwarding.
     */
    private OnProgressChangeListener listener;

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /** A java.util.Formatter pattern for the shown value, e.g. "%ds"; null shows the plain number. */
    public void setIndicatorFormatter(String formatter) {
        indicatorFormatter = formatter;
        invalidate();
    }

    private String formatValue(int value) {
        if (indicatorFormatter == null) {
            return String.valueOf(value);
        }
        // Uses the default locale. The pattern must take one int, e.g. "%d%%" with 40 gives "40%".
        return String.format(Locale.getDefault(), indicatorFormatter, value);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tracking && getThumb() != null) {
            String text = formatValue(getProgress());
            indicatorPaint.getTextBounds(text, 0, text.length(), textBounds);
            Rect thumb = getThumb().getBounds();
            // Thumb bounds are relative to the padded track shifted by the thumb offset, so this
            // gives the thumb centre in canvas x. The text is centred there by the paint's CENTER
            // alignment.
            float x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
            // Puts the baseline half a text height above the thumb top, but at least one text
            // height down so the label is not clipped. Example: padding 8, thumb top 0, text
            // height 20 gives max(20, -2) = 20.
            float y = Math.max(textBounds.height(), getPaddingTop() + thumb.top - textBounds.height() / 2f);
            canvas.drawText(text, x, y, indicatorPaint);
        }
    }
}
