/*
 * Draws an editable four-cornered outline over its content and turns touches into move, scale and
 * rotate callbacks for a listener. Callers supply the corners in path order with setDrawRect. The
 * view strokes the outline, dots each corner and places a rotate handle beyond the edge from
 * corner 1 to corner 2. A down event decides which gesture owns the stroke: handle, corner or
 * interior, with handle and corner taking precedence. Move events then report changes against the
 * previous touch point, and an up event may report a click. The handle's hit area is only
 * refreshed by onDraw, so hit testing relies on an earlier draw.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public class CoverTemplateDrawRect extends View {
    public static final String TAG = "CoverTemplateDrawRect";
    /**
     * Corner points in drawing order, held by reference rather than copied, so edits to these
     * objects show on the next draw; most methods ignore a list whose size is not exactly four.
     */
    public List<PointF> rectPoints;
    /**
     * Position of the previous event in the current gesture; each move measures against it and
     * then overwrites it.
     */
    public PointF lastTouch = new PointF(0,0);
    public float rotateButtonOffset;
    public float rotateButtonSize;
    /**
     * Hit area of the rotate handle, written at the end of each onDraw from the same position used
     * to paint it.
     */
    public RectF rotateButtonRect = new RectF();
    public Path rectPath = new Path();
    public boolean touchOnRotateButton = false;
    /**
     * Corner grabbed on the last down, or -1 when none; reset on up.
     */
    public int selectedPointIndex = -1;
    public float touchRadius; // 触摸判定半径
    public float pointRadius; // 顶点绘制半径
    public DrawRectTouchListener touchListener;
    public boolean touchInsideRect = false;
    public long downTime = 0; // 按下时间
    public double moveDistance = 0; // 滑动距离

    public Paint strokePaint = new Paint();
    public Paint pointPaint = new Paint();
    public Bitmap rotateBitmap;
    /**
     * Set while a move falls in the excluded border band; the next in-range move is then consumed
     * to clear it, and lastTouch is not updated meanwhile.
     */
    public boolean skipNextMove = false;
    public boolean rectVisible = true;

    /**
     * Midpoint of the diagonal from corner 0 to corner 2, used as the pivot for rotate and scale.
     */
    public PointF rectCenter = new PointF();

    public CoverTemplateDrawRect(Context context) {
        this(context, null);
    }

    public CoverTemplateDrawRect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaintsAndBitmap();
    }

    /**
     * 获取旋转按钮所在边的中点坐标
     */
    private PointF getRotateButtonEdgeCenter() {
        if (rectPoints == null || rectPoints.size() != 4) {
            return new PointF(0, 0);
        }
        // Averages corners 1 and 2, e.g. (100,0) and (100,200) give (100,100).
        float x = (rectPoints.get(1).x + rectPoints.get(2).x) / 2;
        float y = (rectPoints.get(1).y + rectPoints.get(2).y) / 2;
        return new PointF(x, y);
    }

    /**
     * 计算旋转缩放按钮的位置
     */
    public final PointF getRotateButtonPosition(float newWidth, float newHeight) {
        if (rectPoints == null || rectPoints.size() != 4) {
            return new PointF(0, 0);
        }

        PointF edgeCenter = getRotateButtonEdgeCenter();

        // Pushes the handle outward along the ray from the center through the edge midpoint, by
        // the offset plus half the handle size, so it stays clear of the edge at any rotation;
        // e.g. center (50,100), midpoint (100,100), offset 8 and half-size 12 give direction (1,0)
        // and position (120,100).
        float dx = edgeCenter.x - rectCenter.x;
        float dy = edgeCenter.y - rectCenter.y;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // Edge midpoint equals the center, so there is no direction; fall back to straight down in
        // screen coordinates.
        if (length <= 0) {
            return new PointF(edgeCenter.x, edgeCenter.y + rotateButtonOffset + newHeight);
        }

        return new PointF(
                edgeCenter.x + (dx / length) * (rotateButtonOffset + newHeight),
                edgeCenter.y + (dy / length) * (rotateButtonOffset + newHeight)
        );
    }

    public interface DrawRectTouchListener {

        void onClick();

        /**
         * 操作开始
         */
        void onTouchDown(PointF touchPoint);

        /**
         * 操作结束
         */
        void onTouchUp(PointF touchPoint);

        /**
         * 移动操作
         */
        void onMove(PointF beginPoint, PointF toPoint);

        /**
         * 缩放操作
         */
        void onZoom(float ratio, float degree, PointF touchPoint);

        /**
         * 旋转缩放操作
         */
        void onRotateScale(float ratio, PointF touchPoint, float degree);
    }

    /**
     * Rebuilds the shared path from the four corners in list order; callers must ensure there are
     * four points.
     */
    private void setRectPath(List<PointF> pointList) {
        rectPath.reset();
        rectPath.moveTo(pointList.get(0).x, pointList.get(0).y);
        rectPath.lineTo(pointList.get(1).x, pointList.get(1).y);
        rectPath.lineTo(pointList.get(2).x, pointList.get(2).y);
        rectPath.lineTo(pointList.get(3).x, pointList.get(3).y);
        rectPath.close();
    }

    /**
     * 判断一个点是否在一个多边形的内部
     *
     * @param list 多边形的顶点坐标
     * @param x    指定点的X坐标
     * @param y    指定点的Y坐标
     * @return true在多边形内部，false不在内部
     */
    public boolean isInsideRect(List<PointF> list, int x, int y) {
        if (list == null || list.size() != 4) {
            return false;
        }
        RectF rectF = new RectF();
        Path p = new Path();
        p.moveTo(list.get(0).x, list.get(0).y);
        p.lineTo(list.get(1).x, list.get(1).y);
        p.lineTo(list.get(2).x, list.get(2).y);
        p.lineTo(list.get(3).x, list.get(3).y);
        p.close();
        p.computeBounds(rectF, true);
        Region region = new Region();
        // Region.setPath needs a clip region; the path bounds, truncated to ints, serve as the
        // clip, so the region covers the filled polygon and the test works for rotated shapes, not
        // only axis-aligned ones.
        region.setPath(p, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        return region.contains(x, y);
    }

    /**
     * 查找点击点索引
     */
    public final int findPointIndex(float x, float y) {
        if (rectPoints == null || rectPoints.size() != 4) {
            return -1;
        }
        // Compares squared distances to skip a square root; the first corner within touchRadius
        // wins, so overlapping hit circles favor the lower index.
        float radius = touchRadius * touchRadius;
        for (int i = 0; i < 4; i++) {
            PointF point = rectPoints.get(i);
            float dx = x - point.x;
            float dy = y - point.y;
            if (dx * dx + dy * dy <= radius) {
                return i;
            }
        }
        return -1;
    }


    /**
     * After this onDraw finds no bitmap and draws a filled circle as the handle.
     */
    public void release() {
        recycleBitmap(rotateBitmap);
        rotateBitmap = null;
    }

    public boolean isInsideRect(int x, int y) {
        return isInsideRect(rectPoints, x, y);
    }

    public final boolean isOnRotateButton(float x, float y) {
        return rotateButtonRect.contains(x, y);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public List<PointF> getDrawRect() {
        return rectPoints;
    }

    public final void initPaintsAndBitmap() {
        // Sizes given in dp are converted once to pixels for this display.
        pointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        rotateButtonOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rotateButtonSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(4f);
        strokePaint.setStyle(Paint.Style.STROKE);

        pointPaint.setColor(Color.WHITE);
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        // 检查资源是否存在
        int resId = getResources().getIdentifier(
                "ic_draw_rect_rotate",
                "mipmap",
                getContext().getPackageName()
        );

        if (resId != 0) {
            rotateBitmap = BitmapFactory.decodeResource(getResources(), resId);
        } else {
            // 资源不存在
            rotateBitmap = null;
        }
    }

    public boolean isRectVisible() {
        return rectVisible;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!rectVisible) {
            return;
        }

        if (rectPoints == null || rectPoints.size() != 4) {
            return;
        }

        // Rebuilt every frame because the corner objects may have changed in place.
        setRectPath(rectPoints);
        canvas.drawPath(rectPath, strokePaint);

        for (int i = 0; i < 4; i++) {
            PointF point = rectPoints.get(i);
            canvas.drawCircle(point.x, point.y, pointRadius, pointPaint);
        }

        // Half the handle size, used both as the outward push and as the half-extent of the
        // handle's square.
        float newWidth = rotateButtonSize / 2;
        float newHeight = rotateButtonSize / 2;
        PointF rotateButtonPosition = getRotateButtonPosition(newWidth, newHeight);
        if (null != rotateBitmap && !rotateBitmap.isRecycled()) {
            RectF rectF = new RectF(rotateButtonPosition.x - newWidth, rotateButtonPosition.y - newHeight,
                    rotateButtonPosition.x + newWidth, rotateButtonPosition.y + newHeight);
            canvas.drawBitmap(rotateBitmap, null, rectF, strokePaint);
        } else {
            canvas.drawCircle(rotateButtonPosition.x, rotateButtonPosition.y, newWidth, pointPaint);
        }
        // Stored after drawing so hit tests match the screen; before the first draw this rect is
        // empty and no touch can hit the handle.
        rotateButtonRect.set(rotateButtonPosition.x - newWidth, rotateButtonPosition.y - newHeight,
                rotateButtonPosition.x + newWidth, rotateButtonPosition.y + newHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An invisible view consumes nothing; with no corners set it still consumes events but
        // does nothing with them.
        if (getVisibility() != VISIBLE) {
            return false;
        }

        float currentX = event.getX();
        float currentY = event.getY();

        if (rectPoints == null) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis(); // 记录按下时间
                touchOnRotateButton = isOnRotateButton(currentX, currentY);
                selectedPointIndex = findPointIndex(currentX, currentY);

                // Handle and corner are tested independently, so a down hitting both drives rotate
                // and scale together; the interior counts only when neither matched.
                if (touchOnRotateButton || selectedPointIndex >= 0) {
                    touchInsideRect = false;
                } else {
                    touchInsideRect = isInsideRect((int) currentX, (int) currentY);
                }

                if (touchListener != null) {
                    touchListener.onTouchDown(new PointF(currentX, currentY));
                }

                lastTouch.set(currentX, currentY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance of this single move step only; the last value before up feeds the click
                // test.
                moveDistance = Math.sqrt(
                        Math.pow(currentX - lastTouch.x, 2) + Math.pow(currentY - lastTouch.y, 2));

                // Moves within 100 px of the left edge or 20 px of the top, or at or past the
                // right or bottom edge, are ignored and flag skipNextMove.
                if (currentX <= 100 || currentX >= getWidth() || currentY >= getHeight() || currentY <= 20) {
                    skipNextMove = true;
                    break;
                }

                if (skipNextMove) {
                    skipNextMove = false;
                    break;
                }

                // Recomputes the pivot from the current corners before each gesture step.
                updateRectCenter();

                // 旋转操作
                if (touchListener != null && touchOnRotateButton) {
                    float startAngle = (float) Math.atan2(
                            lastTouch.y - rectCenter.y,
                            lastTouch.x - rectCenter.x
                    );

                    float currentAngle = (float) Math.atan2(
                            currentY - rectCenter.y,
                            currentX - rectCenter.x
                    );

                    float deltaAngle = currentAngle - startAngle;
                    // Angle swept around the center between previous and current touch, converted
                    // to degrees and sign-flipped when reported; e.g. previous touch right of
                    // center (0 rad) and current below it (π/2 rad, as y grows downward) give 90,
                    // reported as -90.
                    float degreeChange = (float) (180 * deltaAngle / Math.PI);

                    touchListener.onRotateScale(1, new PointF(rectCenter.x, rectCenter.y), -degreeChange);
                }

                // 缩放操作
                if (touchListener != null && selectedPointIndex >= 0) {
                    // Ratio of current to previous distance from the center, e.g. 50 px to 75 px
                    // reports 1.5; the small threshold skips a previous touch lying on the center,
                    // avoiding division by zero.
                    double initialDistance = Math.sqrt(
                            Math.pow(lastTouch.x - rectCenter.x, 2) +
                                    Math.pow(lastTouch.y - rectCenter.y, 2));
                    double currentDistance = Math.sqrt(
                            Math.pow(currentX - rectCenter.x, 2) +
                                    Math.pow(currentY - rectCenter.y, 2));

                    if (initialDistance > 0.000001) {
                        float scaleFactor = (float) (currentDistance / initialDistance);
                        touchListener.onRotateScale(scaleFactor, new PointF(rectCenter.x, rectCenter.y), 0);
                    }
                }

                // 移动操作
                if (touchListener != null && touchInsideRect) {
                    // Passes the shared lastTouch object itself, which is overwritten right after
                    // the call, so a listener must read it immediately.
                    touchListener.onMove(lastTouch, new PointF(currentX, currentY));
                }

                lastTouch.set(currentX, currentY);
                break;
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onTouchUp(new PointF(event.getX(), event.getY()));
                }

                long pressDuration = System.currentTimeMillis() - downTime; // 计算按压时长
                // A click needs the last move step under 10 px and a press of at most 200 ms, and
                // counts only when the down hit neither handle, corner nor interior.
                boolean isClick = moveDistance < 10 && pressDuration <= 200;
                if (isClick && !touchOnRotateButton && selectedPointIndex < 0 && !touchInsideRect) {
                    if (touchListener != null) {
                        touchListener.onClick(); // 触发点击事件
                    }
                }

                // Clears gesture state so the next down starts fresh.
                touchOnRotateButton = false;
                selectedPointIndex = -1;
                touchInsideRect = false;
                moveDistance = 0;
                break;
        }
        return true;
    }

    /**
     * Stores the list and recomputes the pivot before requesting a redraw.
     */
    public void setDrawRect(List<PointF> rect) {
        this.rectPoints = rect;
        updateRectCenter();
        invalidate();
    }

    public void setDrawRectVisible(boolean visible) {
        this.rectVisible = visible;
        invalidate();
    }

    public void setOnTouchListener(DrawRectTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Accepts strings Color.parseColor understands, e.g. "#FF0000", and throws on others; it does
     * not invalidate, so the color appears on the next redraw.
     */
    public void setRectColor(String color) {
        strokePaint.setColor(Color.parseColor(color));
    }

    public final void updateRectCenter() {
        if (rectPoints != null && rectPoints.size() == 4) {
            // Uses only the 0–2 diagonal, which gives the center of any parallelogram; e.g. (0,0)
            // and (200,100) give (100,50).
            rectCenter.x = (rectPoints.get(0).x + rectPoints.get(2).x) / 2f;
            rectCenter.y = (rectPoints.get(0).y + rectPoints.get(2).y) / 2f;
        }
    }
}
