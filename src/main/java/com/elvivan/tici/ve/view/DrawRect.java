/*
 * Draws the outline of one caption box, the outlines of the single captions inside a compound
 * caption, and two round handles on the box's first and third corners, then reads touches against
 * that geometry. Callers supply the corner points through setDrawRect or setCompoundDrawRect. On
 * ACTION_DOWN a gesture mode is picked by testing the delete handle, then the scale/rotate handle,
 * then the box interior. Moves past the touch slop become drag deltas or scale and rotation around
 * the corner average, and a touch that never passes the slop ends as a delete, a selection, a
 * sub-caption click or a single click.
 */
package com.elvivan.tici.ve.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay of the video editor's preview that outlines the selected caption (mode 0) or compound
 * caption (mode 4, with the outlines of its single captions) and turns touches into editing
 * gestures for the OnTouchListener: a drag inside the box moves it, the handle at the bottom-right
 * corner scales and rotates it around the box center, the handle at the top-left corner deletes
 * it, a tap without a box is a single click, and a tap on one caption of a compound caption is
 * reported to the DrawRectClickListener with that caption's index.
 */
public class DrawRect extends View {

    /**
     * Receives the gestures recognised in onTouchEvent: onDrag gets the previous and current
     * finger positions, onScaleAndRotate gets a factor, the box center and a degree value, and
     * onLayoutChanged comes from setHorizontal.
     */
    public interface OnTouchListener {
        void onTouchDown(PointF curPoint);

        void onScaleAndRotate(float scale, PointF anchor, float degree);

        void onTouchUp(PointF pointF);

        void onSingleClick();

        void onSelectChanged(boolean selected);

        void onLayoutChanged(boolean horizontal);

        void onDrag(PointF prePointF, PointF nowPointF);

        void onDelete();

        void onTouchCancel();

        void onScaleXY(float scaleX, float scaleY, PointF anchor);
    }

    /**
     * Gets the position of the tapped single caption in the list passed to setCompoundDrawRect. In
     * mode 4 it gets -1 for a tap on the compound box outside every single caption.
     */
    public interface DrawRectClickListener {
        void onDrawRectClick(int captionIndex);
    }

    /**
     * The gesture is chosen at ACTION_DOWN and kept until the finger lifts or the gesture is
     * cancelled.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE_ROTATE = 2;
    private static final int MODE_DELETE = 3;

    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handles are drawn with this radius and accept touches up to 1.5 times it from their center,
     * so 18 dp for a 12 dp radius.
     */
    private final float handleRadius;
    /**
     * Finger movement up to this distance from the down point still counts as a tap, not a drag.
     */
    private final int touchSlop;

    /**
     * Corners of the current box. Drawing and hit tests need at least four. Index 0 holds the
     * delete handle and index 2 the scale/rotate handle.
     */
    private List<PointF> rectPoints = new ArrayList<>();
    private List<List<PointF>> subCaptionPoints = new ArrayList<>();
    private int viewMode;
    private boolean horizontal = true;
    private OnTouchListener touchListener;
    private DrawRectClickListener drawRectClickListener;

    private int gestureMode = MODE_NONE;
    private final PointF downPoint = new PointF();
    private final PointF prevPoint = new PointF();
    /**
     * Set once the finger passes the slop and kept until the next ACTION_DOWN, so a drag that
     * returns to its start is still not a tap.
     */
    private boolean moved;

    public DrawRect(Context context) {
        this(context, null);
    }

    public DrawRect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawRect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2 * density);
        rectPaint.setColor(Color.WHITE);
        subRectPaint.setStyle(Paint.Style.STROKE);
        subRectPaint.setStrokeWidth(density);
        subRectPaint.setColor(Color.parseColor("#99FFFFFF"));
        handlePaint.setColor(Color.WHITE);
        handleMarkPaint.setColor(Color.BLACK);
        handleMarkPaint.setStrokeWidth(2 * density);
        handleRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.touchListener = listener;
    }

    public void setDrawRectClickListener(DrawRectClickListener listener) {
        this.drawRectClickListener = listener;
    }

    public void setHorizontal(boolean horizontal) {
        // onLayoutChanged fires only on an actual change; setting the same value again is silent.
        if (this.horizontal != horizontal) {
            this.horizontal = horizontal;
            if (touchListener != null) {
                touchListener.onLayoutChanged(horizontal);
            }
        }
    }

    /** Outlines one box (four corners, clockwise from the top-left) in the given mode. */
    public void setDrawRect(List<PointF> points, int mode) {
        // Copies the list but not the PointF objects. A null list gives an empty box, which draws
        // nothing and disables the handles.
        rectPoints = points == null ? new ArrayList<>() : new ArrayList<>(points);
        // A plain box drops any sub-caption outlines left over from a compound caption.
        subCaptionPoints = new ArrayList<>();
        viewMode = mode;
        invalidate();
    }

    /** Outlines a compound caption and the boxes of its single captions. */
    public void setCompoundDrawRect(List<PointF> points, List<List<PointF>> captionPoints, int mode) {
        rectPoints = points == null ? new ArrayList<>() : new ArrayList<>(points);
        subCaptionPoints = captionPoints == null ? new ArrayList<>() : new ArrayList<>(captionPoints);
        viewMode = mode;
        invalidate();
    }

    public List<PointF> getDrawRect() {
        // This is the internal list, so edits made through it change what is drawn and hit-tested.
        return rectPoints;
    }

    public int getViewMode() {
        return viewMode;
    }

    /** Whether (x, y) lies inside the polygon given by points. */
    public boolean isPointInRect(List<PointF> points, int x, int y) {
        if (points == null || points.size() < 3) {
            return false;
        }
        // Region.setPath needs a clip region, so the path's own bounds, truncated to ints, are
        // used as the clip. The tested coordinates are ints as well.
        Path path = toPath(points);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains(x, y);
    }

    /** Whether (x, y) hits the delete or the scale/rotate handle of the current box. */
    public boolean isTouchOnControl(int x, int y) {
        return hitDelete(x, y) || hitScaleRotate(x, y);
    }

    private boolean hasRect() {
        // While the view is invisible there is no active box, so the handles and the interior
        // ignore touches even though points are set.
        return rectPoints.size() >= 4 && getVisibility() == VISIBLE;
    }

    private boolean hitDelete(float x, float y) {
        // onTouchEvent tests this before the scale/rotate handle, so on a small box where both
        // handle areas overlap, delete wins.
        return hasRect() && distance(rectPoints.get(0), x, y) <= handleRadius * 1.5f;
    }

    private boolean hitScaleRotate(float x, float y) {
        return hasRect() && distance(rectPoints.get(2), x, y) <= handleRadius * 1.5f;
    }

    private static float distance(PointF p, float x, float y) {
        return (float) Math.hypot(p.x - x, p.y - y);
    }

    /**
     * Mean of the corners, which for a rectangle is its center. It is only called while hasRect
     * holds, so the list is never empty here.
     */
    private PointF center() {
        float cx = 0, cy = 0;
        for (PointF p : rectPoints) {
            cx += p.x;
            cy += p.y;
        }
        return new PointF(cx / rectPoints.size(), cy / rectPoints.size());
    }

    private static Path toPath(List<PointF> points) {
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        // Closing the path joins the last corner back to the first, so four points give four
        // sides.
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With fewer than four corners nothing is drawn, not even the sub-caption outlines.
        if (rectPoints.size() < 4) {
            return;
        }
        canvas.drawPath(toPath(rectPoints), rectPaint);
        // Sub-caption outlines use the thinner paint, and any with fewer than four points are
        // skipped.
        for (List<PointF> sub : subCaptionPoints) {
            if (sub != null && sub.size() >= 4) {
                canvas.drawPath(toPath(sub), subRectPaint);
            }
        }
        // Delete handle (top-left): a circle with a cross.
        PointF del = rectPoints.get(0);
        // Handles are drawn after all outlines so they sit on top.
        canvas.drawCircle(del.x, del.y, handleRadius, handlePaint);
        // The cross arms reach radius/2.5 from the center in each direction, 4.8 dp for a 12 dp
        // radius.
        float d = handleRadius / 2.5f;
        canvas.drawLine(del.x - d, del.y - d, del.x + d, del.y + d, handleMarkPaint);
        canvas.drawLine(del.x - d, del.y + d, del.x + d, del.y - d, handleMarkPaint);
        // Scale/rotate handle (bottom-right): a circle with a dot.
        PointF rot = rectPoints.get(2);
        canvas.drawCircle(rot.x, rot.y, handleRadius, handlePaint);
        canvas.drawCircle(rot.x, rot.y, handleRadius / 3f, handleMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Every branch returns true so the view keeps receiving the rest of the gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);
                prevPoint.set(x, y);
                moved = false;
                if (touchListener != null) {
                    touchListener.onTouchDown(new PointF(x, y));
                }
                // Outside both handles, only a touch inside the box starts a drag. Any other touch
                // gets MODE_NONE and can only end as a tap.
                if (hitDelete(x, y)) {
                    gestureMode = MODE_DELETE;
                } else if (hitScaleRotate(x, y)) {
                    gestureMode = MODE_SCALE_ROTATE;
                } else if (hasRect() && isPointInRect(rectPoints, (int) x, (int) y)) {
                    gestureMode = MODE_DRAG;
                } else {
                    gestureMode = MODE_NONE;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downPoint.x, y - downPoint.y) > touchSlop) {
                    moved = true;
                }
                // prevPoint is not updated while the finger stays within the slop, so the first
                // reported move starts from the down point and no distance is lost.
                if (!moved) {
                    return true;
                }
                if (gestureMode == MODE_DRAG && touchListener != null) {
                    touchListener.onDrag(new PointF(prevPoint.x, prevPoint.y), new PointF(x, y));
                } else if (gestureMode == MODE_SCALE_ROTATE && touchListener != null && hasRect()) {
                    // Example: with the center at (100, 100), moving from (150, 100) to (200, 100)
                    // gives scale 100/50 = 2 and 0 degrees. Moving from (150, 100) to (100, 150)
                    // takes atan2 from 0 to 90 degrees, which is sent as -90. A previous point
                    // exactly on the center gives scale 1.
                    PointF c = center();
                    float before = distance(c, prevPoint.x, prevPoint.y);
                    float after = distance(c, x, y);
                    float scale = before > 0 ? after / before : 1f;
                    double a1 = Math.atan2(prevPoint.y - c.y, prevPoint.x - c.x);
                    double a2 = Math.atan2(y - c.y, x - c.x);
                    // The caption engine turns counter-clockwise for positive degrees, the screen
                    // y axis points down, so the sign is flipped.
                    float degree = (float) -Math.toDegrees(a2 - a1);
                    touchListener.onScaleAndRotate(scale, c, degree);
                }
                // Each move is measured against the one before it, so scale and degree are
                // increments, not totals since the down event.
                prevPoint.set(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    // A delete needs a tap on the delete handle; sliding off it deletes nothing. A
                    // tap that deletes never reaches handleTap.
                    if (gestureMode == MODE_DELETE && !moved) {
                        touchListener.onDelete();
                    } else if (!moved) {
                        handleTap(x, y);
                    }
                    // onTouchUp comes after the tap callbacks and is sent for drags as well.
                    touchListener.onTouchUp(new PointF(x, y));
                }
                gestureMode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture produces no tap and no delete.
                gestureMode = MODE_NONE;
                if (touchListener != null) {
                    touchListener.onTouchCancel();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * onTouchEvent calls this only while touchListener is non-null, and the calls below depend on
     * that.
     */
    private void handleTap(float x, float y) {
        if (hasRect() && isPointInRect(rectPoints, (int) x, (int) y)) {
            // Single captions are tested in list order and the first hit wins. A hit returns
            // before onSelectChanged is sent.
            for (int i = 0; i < subCaptionPoints.size(); i++) {
                if (isPointInRect(subCaptionPoints.get(i), (int) x, (int) y)) {
                    if (drawRectClickListener != null) {
                        drawRectClickListener.onDrawRectClick(i);
                    }
                    return;
                }
            }
            // A tap inside the box but outside every single caption reports -1 only in mode 4.
            // Either way, the box is then reported as selected.
            if (drawRectClickListener != null && viewMode == 4) {
                drawRectClickListener.onDrawRectClick(-1);
            }
            touchListener.onSelectChanged(true);
        } else {
            // A tap outside the box, or with no active box, is a single click.
            touchListener.onSingleClick();
        }
    }
}
