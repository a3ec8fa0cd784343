/*
 * Clips the drawn image to a rounded rectangle whose four corner radii come from XML attributes or
 * the setters, and can cover the clipped area with one colour. The constructor reads the
 * attributes once, and each setter overwrites the fields and calls invalidate. onDraw rebuilds the
 * clip path on every draw from the current view size, so a change of size needs no extra call.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvivan.tici.R;

/**
 * An image view clipped to rounded corners (attributes of R.styleable.CornersImageView):
 * civCornerRadius for all corners or civLeftTopCorner, civRightTopCorner, civRightBottomCorner,
 * civLeftBottomCorner for single ones; civMaskColor is drawn over the image when set.
 */
public class CornersImageView extends AppCompatImageView {

    /**
     * Corner radii in pixels. Each value is used as both the x and y radius, so every corner is a
     * circular arc. Without attributes they all stay 0, which draws square corners.
     */
    private float leftTop, rightTop, rightBottom, leftBottom;
    private int maskColor = Color.TRANSPARENT;
    /**
     * Reused on every draw and reset in onDraw before it is rebuilt.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public CornersImageView(Context context) {
        this(context, null);
    }

    public CornersImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornersImageView);
            // The shared radius is the fallback for each single corner. For example,
            // civCornerRadius of 8dp with civLeftTopCorner of 0 gives a square top-left corner and
            // 8dp corners elsewhere. getDimension returns pixels.
            float radius = a.getDimension(R.styleable.CornersImageView_civCornerRadius, 0);
            leftTop = a.getDimension(R.styleable.CornersImageView_civLeftTopCorner, radius);
            rightTop = a.getDimension(R.styleable.CornersImageView_civRightTopCorner, radius);
            rightBottom = a.getDimension(R.styleable.CornersImageView_civRightBottomCorner, radius);
            leftBottom = a.getDimension(R.styleable.CornersImageView_civLeftBottomCorner, radius);
            maskColor = a.getColor(R.styleable.CornersImageView_civMaskColor, Color.TRANSPARENT);
            // The TypedArray has to be recycled once all values are read.
            a.recycle();
        }
    }

    public void setCornerRadius(float radius) {
        leftTop = rightTop = rightBottom = leftBottom = radius;
        invalidate();
    }

    public void setCorners(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
        invalidate();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Path.addRoundRect takes x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, which is why each field appears twice.
        clipPath.addRoundRect(bounds, new float[]{leftTop, leftTop, rightTop, rightTop,
                rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
        // The save/restore pair keeps the clip from affecting anything drawn after onDraw returns.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // The mask is drawn inside the clip, after the image, so it covers only the rounded area.
        if (maskColor != Color.TRANSPARENT) {
            canvas.drawColor(maskColor);
        }
        canvas.restore();
    }
}
