/*
 * Draws a row of colour swatches across the padded width, one equal cell and one filled circle per
 * colour. A tap is mapped from its x position to a cell index. selectedIndex is shared by onDraw,
 * onTouchEvent and the setters. setColors clears the selection, and setSelectedColor changes it
 * without calling the listener.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour swatches for caption text; tapping one selects it (drawn with a ring) and
 * reports it to the OnColorSelectedListener as a colour int and as "#RRGGBB".
 */
public class MultiColorView extends View {

    public interface OnColorSelectedListener {
        void onColorSelected(int color, String hexColor);
    }

    public static final int[] DEFAULT_COLORS = {
            Color.WHITE, Color.BLACK, Color.parseColor("#FF4D4F"), Color.parseColor("#FF9F1A"),
            Color.parseColor("#FFE600"), Color.parseColor("#52C41A"), Color.parseColor("#1890FF"),
            Color.parseColor("#722ED1"), Color.parseColor("#EB2F96")};

    /**
     * setColors stores the array reference it is given, so later changes to that array show on the
     * next draw.
     */
    private int[] colors = DEFAULT_COLORS;
    /**
     * -1 means no swatch is selected. Any other value is an index into colors.
     */
    private int selectedIndex = -1;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectedListener listener;

    public MultiColorView(Context context) {
        this(context, null);
    }

    public MultiColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke, converted to pixels with the screen density.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#FF5A5A"));
    }

    public void setColors(int[] colors) {
        // A null array becomes an empty one, so cellWidth and the loops see a length of 0. The
        // selection is cleared because the old index may not fit the new array.
        this.colors = colors == null ? new int[0] : colors;
        selectedIndex = -1;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the swatch of this colour, or none when it is not in the row. */
    public void setSelectedColor(int color) {
        selectedIndex = -1;
        for (int i = 0; i < colors.length; i++) {
            // Only the RGB bits are compared and alpha is ignored, so 0x80FFFFFF matches
            // Color.WHITE. When a colour appears more than once, the first match wins.
            if ((colors[i] & 0xFFFFFF) == (color & 0xFFFFFF)) {
                selectedIndex = i;
                break;
            }
        }
        invalidate();
    }

    public int getSelectedColor() {
        // Returns the swatch's stored int with its alpha, not the value passed to
        // setSelectedColor.
        return selectedIndex >= 0 ? colors[selectedIndex] : Color.TRANSPARENT;
    }

    public static String toHex(int color) {
        // Alpha is masked off and the value is zero-padded to six hex digits. For example,
        // Color.BLACK (0xFF000000) becomes "#000000".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    private float cellWidth() {
        // The content width is split equally. For example, a width of 360, no padding and 9
        // colours give cells of 40px. The length check avoids dividing by zero.
        return colors.length == 0 ? 0 : (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) colors.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float cy = getHeight() / 2f;
        // The radius is 70% of half the smaller of cell width and height. For example, a cell of
        // 40 and a height of 60 give a radius of 14.
        float radius = Math.min(cell, getHeight()) / 2f * 0.7f;
        for (int i = 0; i < colors.length; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            fillPaint.setColor(colors[i]);
            canvas.drawCircle(cx, cy, radius, fillPaint);
            if (i == selectedIndex) {
                // The ring sits outside the swatch with a gap: its radius is the swatch radius
                // plus two stroke widths, and the stroke is centred on that radius.
                canvas.drawCircle(cx, cy, radius + ringPaint.getStrokeWidth() * 2, ringPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = cellWidth();
            if (cell > 0) {
                // Truncation toward zero maps x=95 with no padding and cell 40 to index 2. A tap
                // less than one cell to the left of the content, such as x - padding = -10, also
                // gives 0.
                int index = (int) ((event.getX() - getPaddingLeft()) / cell);
                if (index >= 0 && index < colors.length) {
                    selectedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onColorSelected(colors[index], toHex(colors[index]));
                    }
                }
            }
        }
        // Every event is consumed so that the ACTION_UP of a gesture arrives here. Only ACTION_UP
        // changes the selection.
        return true;
    }
}
