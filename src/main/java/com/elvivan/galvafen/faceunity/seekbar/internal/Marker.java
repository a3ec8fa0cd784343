package com.elvivan.galvafen.faceunity.seekbar.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Value bubble of a seek bar indicator (app.widget.SeekBarIndicator): a label sized to fit the
 * widest value of its range, shown by open() and hidden by close(). The optional ratio scales the
 * label text (1 = normal size).
 */
public class Marker extends FrameLayout {
    private final TextView label;

    public Marker(Context context, AttributeSet attrs, int attrRes, String value, int min, int max) {
        this(context, attrs, attrRes, value, min, max, 1);
    }

    public Marker(Context context, AttributeSet attrs, int attrRes, String value, int min, int max, int ratio) {
        super(context, attrs, attrRes);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f * Math.max(1, ratio));
        label.setPadding(pad, pad, pad, pad);
        label.setText(value);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setRange(min, max);
        setVisibility(View.INVISIBLE);
    }

    /** Makes the label wide enough for the longer of the two range ends, so it does not resize while moving. */
    public void setRange(int min, int max) {
        String widest = String.valueOf(min).length() >= String.valueOf(max).length() ? String.valueOf(min) : String.valueOf(max);
        label.setMinWidth((int) label.getPaint().measureText(widest) + label.getPaddingLeft() + label.getPaddingRight());
        requestLayout();
    }

    public void setValue(CharSequence text) {
        label.setText(text);
    }

    /** Shows this text at once, re-measuring the label. */
    public void resetText(String text) {
        label.setText(text);
        requestLayout();
    }

    public void open() {
        setVisibility(View.VISIBLE);
    }

    public void close() {
        setVisibility(View.INVISIBLE);
    }
}
