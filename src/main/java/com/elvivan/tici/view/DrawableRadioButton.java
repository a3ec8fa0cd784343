/*
 * A radio button that sizes its compound drawables from width and height attributes set per side.
 * init reads the eight sizes once during construction, then applyDrawableSizes runs each drawable
 * through scaleDrawable and sets them back on the button. A side with one size left at 0 takes it
 * from the drawable's aspect ratio, and a side with both at 0 keeps its intrinsic size.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.elvivan.tici.R;

public class DrawableRadioButton extends AppCompatRadioButton {

    /*左部*/
    public int leftWidth;
    public int leftHeight;

    /*顶部*/
    public int topWidth;
    public int topHeight;


    /*右部*/
    public int rightWidth;
    public int rightHeight;

    /*下部*/
    public int bottomWidth;
    public int bottomHeight;

    public DrawableRadioButton(Context context) {
        this(context, null);
    }

    public DrawableRadioButton(Context context, @Nullable AttributeSet attrs) {
        // Uses the radioButtonStyle theme attribute as the default style, so the radio look still
        // applies when no style is given.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public DrawableRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 设置Drawable长宽
     */
    public final void scaleDrawable(Drawable drawable, int drawableWidth, int drawableHeight) {
        if (drawable == null) {
            return;
        }
        // 获取宽高比
        double scale = ((double) drawable.getIntrinsicHeight()) / ((double) drawable.getIntrinsicWidth());
        // scale is intrinsic height over width. A 48×24 drawable has scale 0.5, so height 30 with
        // width 0 gives width 60, and width 40 with height 0 gives height 20.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        Rect bounds = drawable.getBounds();
        // With both sizes at 0, the drawable keeps its intrinsic size.
        if (bounds.right == 0 && bounds.bottom == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return;
        }
        if (bounds.right == 0) {
            // 设置宽度
            bounds.right = (int) (bounds.bottom / scale);
            drawable.setBounds(bounds);
        }
        if (bounds.bottom == 0) {
            // 设置高度
            bounds.bottom = (int) (bounds.right * scale);
            drawable.setBounds(bounds);
        }
    }

    /**
     * 设置长宽，并重新设置到控件上
     */
    public final void applyDrawableSizes() {
        // getCompoundDrawables returns left, top, right and bottom in that order, which the index
        // cases rely on; null entries are skipped inside scaleDrawable.
        Drawable[] compoundDrawables = getCompoundDrawables();
        for (int i = 0; i < compoundDrawables.length; i++) {
            switch (i) {
                //左部
                case 0:
                    scaleDrawable(compoundDrawables[i], leftWidth, leftHeight);
                    break;
                //顶部
                case 1:
                    scaleDrawable(compoundDrawables[i], topWidth, topHeight);
                    break;
                //右边
                case 2:
                    scaleDrawable(compoundDrawables[i], rightWidth, rightHeight);
                    break;
                //底部
                case 3:
                    scaleDrawable(compoundDrawables[i], bottomWidth, bottomHeight);
                    break;
            }
        }
        // setCompoundDrawables draws each drawable at its current bounds, so the bounds must be
        // set before this call.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableRadioButton);
        // 获取用户设置的的宽高
        leftWidth = typedArray.getDimensionPixelOffset(3, 0);
        // The numeric indexes must match the attribute order in R.styleable.DrawableRadioButton,
        // or widths and heights get swapped. Each size defaults to 0, meaning derive it or keep
        // the intrinsic size.
        leftHeight = typedArray.getDimensionPixelOffset(2, 0);
        topWidth = typedArray.getDimensionPixelOffset(7, 0);
        topHeight = typedArray.getDimensionPixelOffset(6, 0);
        rightWidth = typedArray.getDimensionPixelOffset(5, 0);
        rightHeight = typedArray.getDimensionPixelOffset(4, 0);
        bottomWidth = typedArray.getDimensionPixelOffset(1, 0);
        bottomHeight = typedArray.getDimensionPixelOffset(0, 0);
        // After recycle the TypedArray must not be read.
        typedArray.recycle();

        // Runs only at construction, so drawables set later aren't resized unless
        // applyDrawableSizes is called again.
        applyDrawableSizes();
    }

}
