/*
 * A GLSurfaceView that paints black bars over its own edges so only a centred region of a chosen
 * aspect ratio stays visible: top and bottom bars in portrait, left and right bars in landscape.
 * setWillNotDraw(false) in both constructors makes onDraw run. setClipRatio invalidates so the
 * bars follow a new ratio, and a ratio of 0 draws nothing.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Region;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ScreenUtils;

public class AutoFitGLSurfaceView extends GLSurfaceView {
    //裁切的宽度比
    private float clipRatio = 0;

    private final Paint paint = new Paint();
    private final Matrix matrix = new Matrix();

    public AutoFitGLSurfaceView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public AutoFitGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setARGB(255, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
    }

    public float getClipRatio() {
        return clipRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clipRatio == 0)
            return;
        if (ScreenUtils.isPortrait()) {
            //竖屏：上下裁切
            int top = (int) ((getHeight() - getWidth() * clipRatio) / 2.0F);
            matrix.reset();
            // setMatrix replaces the canvas matrix with a horizontal flip about the centre; the
            // bars are symmetric, so their placement is unchanged.
            matrix.preScale(-1, 1, canvas.getWidth() / 2, canvas.getHeight() / 2);
            canvas.setMatrix(matrix);
            if (top > 0) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth(), top);
                canvas.drawColor(Color.BLACK);
                canvas.restore();

                canvas.save();
                int bottom = getHeight() - top;
                // DIFFERENCE removes the rectangle from the clip, so only the strip below bottom
                // is painted.
                canvas.clipRect(0f, 0f, getWidth(), bottom, Region.Op.DIFFERENCE);
                canvas.drawColor(Color.BLACK);
                canvas.restore();
            }
        } else {
            //横屏：左右裁切
            int left = (int) ((getWidth() - getHeight() * clipRatio) / 2.0F);
            matrix.reset();
            matrix.preScale(-1, 1, canvas.getWidth() / 2, canvas.getHeight() / 2);
            canvas.setMatrix(matrix);
            if (left > 0) {
                canvas.save();
                canvas.clipRect(0, 0, left, getHeight());
                canvas.drawColor(Color.BLACK);
                canvas.restore();

                canvas.save();
                int right = getWidth() - left;
                canvas.clipRect(0f, 0f, right, getHeight(), Region.Op.DIFFERENCE);
                canvas.drawColor(Color.BLACK);
                canvas.restore();
            }
        }
    }

    public void setClipRatio(float clipRatio) {
        this.clipRatio = clipRatio;
        invalidate();
    }
}
