/*
 * A radio button whose four compound drawables can each be given a size in XML. init reads eight
 * width and height attributes, each 0 when absent, and calls applyDrawableBounds, which sizes each
 * drawable through setDrawableBounds and sets them back on the button. A zero in one dimension is
 * derived from the drawable's intrinsic aspect ratio, and zeros in both keep its intrinsic size.
 */
package com.elvivan.galvafen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.elvivan.galvafen.R;

/**
 * 允许单独设置RadioButton CompoundDrawable的尺寸。
 */
public class DrawableRadioButton extends AppCompatRadioButton {

    /**
     * Sizes in pixels per side, in the left, top, right, bottom order of getCompoundDrawables
     * indexes 0 to 3; 0 means derive.
     */
    public int leftWidth, leftHeight;
    public int topWidth, topHeight;
    public int rightWidth, rightHeight;
    public int bottomWidth, bottomHeight;

    public DrawableRadioButton(Context context) {
        this(context, null);
    }

    public DrawableRadioButton(Context context, @Nullable AttributeSet attrs) {
        // appcompat's radioButtonStyle is passed as the default style so inflated buttons keep the
        // theme's radio styling.
        this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle);
    }

    public DrawableRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Call again after changing the size fields or the drawables. setCompoundDrawables is used
     * because it keeps the bounds just set rather than resetting them to intrinsic size.
     */
    public final void applyDrawableBounds() {
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            switch (i) {
                case 0:
                    setDrawableBounds(drawables[0], leftWidth, leftHeight);
                    break;
                case 1:
                    setDrawableBounds(drawables[1], topWidth, topHeight);
                    break;
                case 2:
                    setDrawableBounds(drawables[2], rightWidth, rightHeight);
                    break;
                case 3:
                    setDrawableBounds(drawables[3], bottomWidth, bottomHeight);
                    break;
                default:
                    break;
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 设置Drawable的大小，并设置为原始宽高比
     */
    public final void setDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable != null) {
            // Ratio is height over width. Example: intrinsic 48x24 gives 0.5, so width 100 with
            // height 0 yields height 50, and width 0 with height 30 yields width 60.
            double whRatio = drawable.getIntrinsicHeight() * 1d / drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, width, height);

            Rect bounds = drawable.getBounds();
            // With both sizes 0, the drawable keeps its intrinsic size.
            if (bounds.right == 0 && bounds.bottom == 0) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return;
            }

            if (bounds.right == 0) {
                bounds.right = (int) (bounds.bottom / whRatio);
                drawable.setBounds(bounds);
            }
            if (bounds.bottom == 0) {
                bounds.bottom = (int) (bounds.right * whRatio);
                drawable.setBounds(bounds);
            }
        }
    }

    public void init(Context context, AttributeSet attrs) {
        // Sizes are read as pixel offsets, truncated to whole pixels; recycle releases the
        // TypedArray once all eight are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableRadioButton);
        leftWidth = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableLeftWidth, 0);
        leftHeight = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableLeftHeight, 0);
        topWidth = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableTopWidth, 0);
        topHeight = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableTopHeight, 0);
        rightWidth = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableRightWidth, 0);
        rightHeight = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableRightHeight, 0);
        bottomWidth = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableBottomWidth, 0);
        bottomHeight = a.getDimensionPixelOffset(R.styleable.DrawableRadioButton_drb_drawableBottomHeight, 0);
        a.recycle();

        // Drawables from android:drawable attributes were already set by the superclass
        // constructor, so they are resized here.
        applyDrawableBounds(); // 立即应用drawable bounds
    }
}
