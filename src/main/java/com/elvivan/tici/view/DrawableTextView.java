/*
 * A text view that sizes its compound drawables from width and height attributes set per side. The
 * eight sizes are read at construction, and applyDrawableSizes scales each drawable with
 * scaleDrawable and sets them back. setTopDrawable swaps in a single top drawable and reapplies
 * the sizes.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvivan.tici.R;

public class DrawableTextView extends AppCompatTextView {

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

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        // A default style of 0 leaves only the given attributes and the theme's text view
        // defaults.
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // With intrinsic size 24×36 (scale 1.5), height 45 and width 0 give width 30, and width 20
        // with height 0 gives height 30.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        Rect bounds = drawable.getBounds();
        // With both sizes 0 the method returns, leaving the bounds at the 0,0,0,0 rectangle just
        // set.
        if (bounds.right == 0 && bounds.bottom == 0) {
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
        // setCompoundDrawables uses the drawables' existing bounds, which is why they are scaled
        // first.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // 获取用户设置的的宽高
        leftWidth = typedArray.getDimensionPixelOffset(3, 0);
        // These indexes must follow the attribute order in R.styleable.DrawableTextView; every
        // size defaults to 0.
        leftHeight = typedArray.getDimensionPixelOffset(2, 0);
        topWidth = typedArray.getDimensionPixelOffset(7, 0);
        topHeight = typedArray.getDimensionPixelOffset(6, 0);
        rightWidth = typedArray.getDimensionPixelOffset(5, 0);
        rightHeight = typedArray.getDimensionPixelOffset(4, 0);
        bottomWidth = typedArray.getDimensionPixelOffset(1, 0);
        bottomHeight = typedArray.getDimensionPixelOffset(0, 0);
        typedArray.recycle();
        applyDrawableSizes();
    }

    public void setTopDrawable(Drawable drawable) {
        // Clears left, right and bottom and sets only the top drawable. The follow-up call sizes
        // it with topWidth/topHeight, since setCompoundDrawables alone keeps whatever bounds it
        // had.
        setCompoundDrawables(null, drawable, null, null);
        applyDrawableSizes();
    }

}
