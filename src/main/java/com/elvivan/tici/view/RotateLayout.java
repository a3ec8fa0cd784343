/*
 * Lays out one child in its unturned frame, centred on this layout. Drawing concatenates a
 * rotation around the layout's centre, and touches pass through the inverse rotation. Because
 * onLayout rebuilds both matrices, setAngle must request a layout and not only a redraw. For 90
 * and 270 degrees, measurement swaps the width and height specs, so the turned child fits the
 * space it appears in.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows its single child turned by a multiple of 90 degrees (setAngle), measuring the child with
 * width and height swapped for 90 and 270, so that controls stay upright when the device is held
 * sideways. Touches are mapped into the child's turned coordinates.
 */
public class RotateLayout extends ViewGroup {

    /**
     * Always 0, 90, 180 or 270 after setAngle.
     */
    private int angle;
    private final Matrix rotateMatrix = new Matrix();
    /**
     * The inverse of rotateMatrix, mapping this layout's coordinates into the child's unturned
     * coordinates. It is rebuilt in onLayout.
     */
    private final Matrix touchMatrix = new Matrix();
    /**
     * A reused buffer for mapPoints, so a touch does not allocate an array.
     */
    private final float[] touchPoint = new float[2];

    public RotateLayout(Context context) {
        this(context, null);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the flag that lets a ViewGroup skip its own drawing.
        setWillNotDraw(false);
    }

    public int getAngle() {
        return angle;
    }

    /**
     * Turns the child; the angle is normalized to 0, 90, 180 or 270.
     */
    public void setAngle(int angle) {
        // Snaps to the nearest quarter turn and wraps into 0..359. For example, 100 rounds to 90,
        // 45 rounds up to 90, -90 becomes 270 and 450 becomes 90.
        int normalized = ((Math.round(angle / 90f) * 90) % 360 + 360) % 360;
        if (this.angle != normalized) {
            this.angle = normalized;
            requestLayout();
            invalidate();
        }
    }

    public View getView() {
        // Only the first child is measured, laid out and drawn turned. Any other children get no
        // layout.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean isSideways() {
        return angle == 90 || angle == 270;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getView();
        if (child == null || child.getVisibility() == GONE) {
            // With no visible child the layout takes the default size from its specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (isSideways()) {
            // The child gets the height spec as its width limit. A child measuring 300x100 at 90
            // degrees makes this layout 100x300, subject to resolveSize.
            measureChild(child, heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(resolveSize(child.getMeasuredHeight(), widthMeasureSpec),
                    resolveSize(child.getMeasuredWidth(), heightMeasureSpec));
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(resolveSize(child.getMeasuredWidth(), widthMeasureSpec),
                    resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getView();
        if (child == null) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        // The child is laid out centered in its own (unturned) frame; dispatchDraw turns it
        // around the center of this layout.
        int frameWidth = isSideways() ? height : width;
        int frameHeight = isSideways() ? width : height;
        // Worked case, sideways, with width 100, height 300 and a child of 300x100: the frame is
        // 300x100, left is 0 + (100-300)/2 = -100 and top is 0 + 200/2 = 100. The child spans
        // (-100,100) to (200,200), centred at (50,150), and turning 90 degrees about that centre
        // makes it fill the layout upright.
        int left = (frameWidth - childWidth) / 2 + (width - frameWidth) / 2;
        int top = (frameHeight - childHeight) / 2 + (height - frameHeight) / 2;
        child.layout(left, top, left + childWidth, top + childHeight);
        rotateMatrix.reset();
        // The rotation is about the layout's centre, which is also the child's centre. Inverting
        // it gives the touch mapping.
        rotateMatrix.postRotate(angle, width / 2f, height / 2f);
        rotateMatrix.invert(touchMatrix);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Only the children are turned. The layout's own background is drawn before dispatchDraw
        // and stays unturned.
        canvas.concat(rotateMatrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // No turn means no mapping, so the original event is passed on without a copy.
        if (angle == 0) {
            return super.dispatchTouchEvent(event);
        }
        touchPoint[0] = event.getX();
        touchPoint[1] = event.getY();
        touchMatrix.mapPoints(touchPoint);
        // The mapping is done on a copy so the caller's event keeps its coordinates. The copy is
        // recycled once dispatch returns.
        MotionEvent turned = MotionEvent.obtain(event);
        turned.setLocation(touchPoint[0], touchPoint[1]);
        boolean handled = super.dispatchTouchEvent(turned);
        turned.recycle();
        return handled;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // These four overrides give the child MarginLayoutParams, whether inflated, added in code
        // or converted.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
