/*
 * Builds the view's background from styled attributes as a state list of rounded rectangles: one
 * fill for the disabled state, one for pressed and one for all other states. All three share the
 * same corners and optional border. Every setter stores its value and calls updateBackground,
 * which rebuilds all three shapes from the fields. When nothing is configured, it instead removes
 * a background it installed earlier.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvivan.tici.R;

/**
 * A text view drawn on a rounded, optionally bordered background (attributes of
 * R.styleable.BorderTextView): strokeWidth/strokeColor for the border, cornerRadius or the four
 * border_*_radius values for the corners, contentBackColor for the fill, contentPressedColor for
 * the pressed fill and enableBackColor for the disabled fill. With followTextColor set the border
 * takes the text color.
 */
public class BorderTextView extends AppCompatTextView {

    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private float cornerRadius;
    private float leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;
    private int contentBackColor = Color.TRANSPARENT;
    private int contentPressedColor = Color.TRANSPARENT;
    private int enableBackColor = Color.TRANSPARENT;
    private boolean followTextColor;
    private StateListDrawable ownBackground;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        // The platform text view style is the default style, so unset attributes look like a plain
        // TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
            strokeWidth = a.getDimensionPixelSize(R.styleable.BorderTextView_strokeWidth, 0);
            strokeColor = a.getColor(R.styleable.BorderTextView_strokeColor, Color.TRANSPARENT);
            cornerRadius = a.getDimension(R.styleable.BorderTextView_cornerRadius, 0);
            // Each corner falls back to cornerRadius when its own attribute is absent.
            leftTopRadius = a.getDimension(R.styleable.BorderTextView_border_left_top_radius, cornerRadius);
            rightTopRadius = a.getDimension(R.styleable.BorderTextView_border_right_top_radius, cornerRadius);
            rightBottomRadius = a.getDimension(R.styleable.BorderTextView_border_right_bottom_radius, cornerRadius);
            leftBottomRadius = a.getDimension(R.styleable.BorderTextView_border_left_bottom_radius, cornerRadius);
            contentBackColor = a.getColor(R.styleable.BorderTextView_contentBackColor, Color.TRANSPARENT);
            // The pressed and disabled fills default to the normal fill, so these states look no
            // different unless they are set.
            contentPressedColor = a.getColor(R.styleable.BorderTextView_contentPressedColor, contentBackColor);
            enableBackColor = a.getColor(R.styleable.BorderTextView_enableBackColor, contentBackColor);
            // Only the presence of the attribute is checked; its value is not read.
            followTextColor = a.hasValue(R.styleable.BorderTextView_followTextColor);
            a.recycle();
        }
        updateBackground();
    }

    private GradientDrawable shape(int fill) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        // Radii come in x/y pairs, clockwise from the top-left corner, as GradientDrawable
        // expects.
        d.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
        d.setColor(fill);
        if (strokeWidth > 0) {
            // The text color is read when the shape is built, so the border only changes when the
            // background is rebuilt.
            d.setStroke(strokeWidth, followTextColor ? getCurrentTextColor() : strokeColor);
        }
        return d;
    }

    private void updateBackground() {
        // Nothing is drawn when there is no border, all three fills are transparent and
        // cornerRadius is 0. In that case a background this view installed is removed, but one set
        // from outside is left in place.
        if (strokeWidth <= 0 && contentBackColor == Color.TRANSPARENT && contentPressedColor == Color.TRANSPARENT
                && enableBackColor == Color.TRANSPARENT && cornerRadius == 0) {
            if (ownBackground != null && getBackground() == ownBackground) {
                setBackground(null);
                ownBackground = null;
            }
            return;
        }
        StateListDrawable states = new StateListDrawable();
        // A StateListDrawable uses the first state that matches. Disabled comes first, so a
        // disabled view shows enableBackColor even while pressed. The empty state matches
        // everything and must stay last.
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(enableBackColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(contentPressedColor));
        states.addState(new int[]{}, shape(contentBackColor));
        ownBackground = states;
        setBackground(states);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        updateBackground();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        updateBackground();
    }

    public void setContentColor(int color) {
        contentBackColor = color;
        // Also sets the pressed fill, so pressing shows no change; the disabled fill is left as it
        // was.
        contentPressedColor = color;
        updateBackground();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Replaces any per-corner radii that came from the attributes.
        leftTopRadius = rightTopRadius = rightBottomRadius = leftBottomRadius = radius;
        updateBackground();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Only this int overload rebuilds the background, so the border follows text colors set
        // through it.
        if (followTextColor) {
            updateBackground();
        }
    }
}
