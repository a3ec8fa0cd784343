/*
 * Keeps the outline as a copied list of corner points from the host and draws it with handles at
 * the corners. Each touch is classified once on ACTION_DOWN into a gesture mode, which the later
 * MOVE and UP events act on. Hit tests read the same vertices as drawing: corner 0 is the delete
 * handle, corner 2 the scale-and-rotate handle and corner 1 the flip handle. Movement within the
 * system touch slop counts as a tap. Only taps trigger the delete, flip and outside-click
 * callbacks, and only moves trigger drag and scale-rotate.
 */
package com.elvivan.tici.faceunity;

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
 * Overlay of the live preview that outlines the selected sticker (edit mode 1) or compound caption
 * (edit mode 4, with its single captions) and reports editing gestures to the
 * OnLevelTouchListener: a drag inside the box moves it, the bottom-right handle scales and
 * rotates it around its center, the top-left handle deletes it, the top-right handle flips a
 * sticker, and a tap outside the box is onBeyondDrawRectClick. Every touch starts with onTouchDown
 * and ends with onTouchUp.
 */
public class DrawRect extends View {

    public interface OnLevelTouchListener {
        void onTouchDown(PointF curPoint);

        void onScaleAndRotate(float scaleFactor, PointF anchor, float angle);

        void onTouchUp(PointF curPoint);

        void onBeyondDrawRectClick();

        void onAlignClick(boolean isHorizontal);

        void onOrientationChange(boolean isHorizontal);

        void onDrag(PointF prePointF, PointF nowPointF);

        void onDeleteClick();

        void onHorizontalFlipClick();

        void onTransform(float scaleX, float scaleY, PointF anchor);
    }

    /**
     * Gesture chosen on ACTION_DOWN; it is kept until UP or CANCEL resets it to MODE_NONE.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE_ROTATE = 2;
    private static final int MODE_DELETE = 3;
    private static final int MODE_FLIP = 4;

    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius in px of the drawn handles (12dp); their touch targets reach 1.5 times this.
     */
    private final float handleRadius;
    private final int touchSlop;

    /**
     * Corner points in view pixels, in the order the handle indices assume. With fewer than four
     * points nothing is drawn or hit.
     */
    private List<PointF> vertices = new ArrayList<>();
    private List<List<PointF>> captionVertices = new ArrayList<>();
    private int editMode;
    private boolean muteVisible;
    private OnLevelTouchListener listener;

    private int gestureMode = MODE_NONE;
    private final PointF downPoint = new PointF();
    /**
     * Last position sent to the listener. It stays at downPoint until movement passes the slop, so
     * the first drag step spans the whole distance from the down point.
     */
    private final PointF prevPoint = new PointF();
    /**
     * Set once the finger has gone further than touchSlop from downPoint, and never cleared before
     * the next ACTION_DOWN.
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
        markPaint.setColor(Color.BLACK);
        markPaint.setStrokeWidth(2 * density);
        handleRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Overloads View.setOnTouchListener with this class's own listener type; the View version
     * stays separate.
     */
    public void setOnTouchListener(OnLevelTouchListener listener) {
        this.listener = listener;
    }

    /** Outlines a sticker; the points are the four corners clockwise from the top-left. */
    public void setStickerVertices(List<PointF> vertexData, int editMode) {
        // The list is copied, so later changes to the caller's list do not move the outline; the
        // PointF objects themselves are shared.
        vertices = vertexData == null ? new ArrayList<>() : new ArrayList<>(vertexData);
        captionVertices = new ArrayList<>();
        this.editMode = editMode;
        invalidate();
    }

    /** Outlines a compound caption and its single captions. */
    public void setCaptionVertices(List<PointF> vertexData, List<List<PointF>> subVertices, int editMode) {
        vertices = vertexData == null ? new ArrayList<>() : new ArrayList<>(vertexData);
        captionVertices = subVertices == null ? new ArrayList<>() : new ArrayList<>(subVertices);
        this.editMode = editMode;
        invalidate();
    }

    /** Shows or hides the mute mark at the bottom-left corner (for stickers with sound). */
    public void setMuteVisible(boolean muteVisible) {
        this.muteVisible = muteVisible;
        invalidate();
    }

    public int getEditMode() {
        return editMode;
    }

    private boolean hasRect() {
        // Hit tests need four corners and a visible view, while onDraw checks only the count.
        return vertices.size() >= 4 && getVisibility() == VISIBLE;
    }

    private static float distance(PointF p, float x, float y) {
        return (float) Math.hypot(p.x - x, p.y - y);
    }

    private boolean hitCorner(int index, float x, float y) {
        // A handle counts as hit within 1.5 radii of its corner: 18dp, which is 54 px at density
        // 3.
        return hasRect() && distance(vertices.get(index), x, y) <= handleRadius * 1.5f;
    }

    private static Path toPath(List<PointF> points) {
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        path.close();
        return path;
    }

    private boolean isInside(float x, float y) {
        if (!hasRect()) {
            return false;
        }
        Path path = toPath(vertices);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        // The region is clipped to the path's bounding box rounded to whole pixels, and the touch
        // point is truncated to int before the test.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains((int) x, (int) y);
    }

    private PointF center() {
        float cx = 0, cy = 0;
        for (PointF p : vertices) {
            cx += p.x;
            cy += p.y;
        }
        // Mean of the corners, which for a parallelogram is its centre. Its only caller checks
        // hasRect first, so the size is at least four.
        return new PointF(cx / vertices.size(), cy / vertices.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (vertices.size() < 4) {
            return;
        }
        canvas.drawPath(toPath(vertices), rectPaint);
        for (List<PointF> sub : captionVertices) {
            if (sub != null && sub.size() >= 4) {
                canvas.drawPath(toPath(sub), subRectPaint);
            }
        }
        // Offset in px of the icon strokes from the handle centre.
        float d = handleRadius / 2.5f;
        PointF del = vertices.get(0);
        canvas.drawCircle(del.x, del.y, handleRadius, handlePaint);
        canvas.drawLine(del.x - d, del.y - d, del.x + d, del.y + d, markPaint);
        canvas.drawLine(del.x - d, del.y + d, del.x + d, del.y - d, markPaint);
        PointF rot = vertices.get(2);
        canvas.drawCircle(rot.x, rot.y, handleRadius, handlePaint);
        canvas.drawCircle(rot.x, rot.y, handleRadius / 3f, markPaint);
        // The flip handle and the mute mark are drawn only in edit mode 1; other modes show just
        // the delete and scale-rotate handles.
        if (editMode == 1) {
            PointF flip = vertices.get(1);
            canvas.drawCircle(flip.x, flip.y, handleRadius, handlePaint);
            canvas.drawLine(flip.x - d, flip.y, flip.x + d, flip.y, markPaint);
            if (muteVisible) {
                PointF mute = vertices.get(3);
                canvas.drawCircle(mute.x, mute.y, handleRadius, handlePaint);
                canvas.drawLine(mute.x - d, mute.y - d, mute.x + d, mute.y + d, markPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);
                prevPoint.set(x, y);
                moved = false;
                if (listener != null) {
                    listener.onTouchDown(new PointF(x, y));
                }
                // Handles are checked before the interior and in this order, so a touch within
                // range of both corner 0 and corner 2 selects delete.
                if (hitCorner(0, x, y)) {
                    gestureMode = MODE_DELETE;
                } else if (hitCorner(2, x, y)) {
                    gestureMode = MODE_SCALE_ROTATE;
                } else if (editMode == 1 && hitCorner(1, x, y)) {
                    gestureMode = MODE_FLIP;
                } else if (isInside(x, y)) {
                    gestureMode = MODE_DRAG;
                } else {
                    gestureMode = MODE_NONE;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Because moved is never reset within a gesture, a finger that returns to its
                // start point still does not count as a tap.
                if (!moved && Math.hypot(x - downPoint.x, y - downPoint.y) > touchSlop) {
                    moved = true;
                }
                if (!moved || listener == null) {
                    return true;
                }
                if (gestureMode == MODE_DRAG) {
                    listener.onDrag(new PointF(prevPoint.x, prevPoint.y), new PointF(x, y));
                } else if (gestureMode == MODE_SCALE_ROTATE && hasRect()) {
                    PointF c = center();
                    float before = distance(c, prevPoint.x, prevPoint.y);
                    float after = distance(c, x, y);
                    // A previous point exactly on the centre would divide by zero, so scale falls
                    // back to 1.
                    float scale = before > 0 ? after / before : 1f;
                    double a1 = Math.atan2(prevPoint.y - c.y, prevPoint.x - c.x);
                    double a2 = Math.atan2(y - c.y, x - c.x);
                    listener.onScaleAndRotate(scale, c, (float) -Math.toDegrees(a2 - a1));
                }
                // Updated after each reported step, so drag and rotate send increments rather than
                // totals from the down point.
                prevPoint.set(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // Drag and scale-rotate gestures without movement report nothing except
                    // onTouchUp.
                    if (!moved) {
                        if (gestureMode == MODE_DELETE) {
                            listener.onDeleteClick();
                        } else if (gestureMode == MODE_FLIP) {
                            listener.onHorizontalFlipClick();
                        } else if (gestureMode == MODE_NONE) {
                            listener.onBeyondDrawRectClick();
                        }
                    }
                    listener.onTouchUp(new PointF(x, y));
                }
                gestureMode = MODE_NONE;
                return true;
            // Cancel ends the gesture with onTouchUp but fires no click callback.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchUp(new PointF(x, y));
                }
                gestureMode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }
}
