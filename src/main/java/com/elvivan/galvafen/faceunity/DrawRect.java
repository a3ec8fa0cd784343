/*
 * Keeps the frame's corner points and a per-gesture state. The setters replace the points and
 * redraw. onDraw strokes the part frames, then the main frame and its corner dots. onTouchEvent
 * picks an action on the first touch (handle, drag or none) and switches to a pinch when a second
 * finger lands. It reports a step on each move, and on release chooses between a corner action, a
 * tap or the end of a drag. hitCorner, isInside and center read the first four vertices and need
 * at least four.
 */
package com.elvivan.galvafen.faceunity;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The frame drawn around the selected sticker or caption on the live picture. It draws the frame
 * from the four corner points it is given (and, for a compound caption, the frame of each part)
 * and turns touches into edits: a drag inside the frame moves it, two fingers or the bottom-right
 * handle scale and rotate it, the top-left corner deletes, the top-right corner flips, and the
 * bottom-left corner toggles the sound while it is shown. A touch that neither moves nor hits a
 * corner is reported as a tap.
 */
public class DrawRect extends View {

    /**
     * Callbacks come from onTouchEvent only while a listener is set. Moves report a step since the
     * previous event, not a running total.
     */
    public interface TouchListener {
        void onToggle(boolean isOpen);

        void onDrag(PointF startPoint, PointF endPoint);

        void onScaleRotate(float scale, PointF center, float angle);

        void onRotate(float angle1, float angle2, PointF center);

        void onFlip();

        void onDelete();

        void onTouchDown(PointF pointF);

        void onDragEnd();

        void onHover(boolean isInside);

        void onTap(PointF pointF);
    }

    /**
     * NONE ignores moves. DRAG moves the frame. HANDLE scales and rotates around the frame centre
     * from the bottom-right corner, and PINCH does the same from two fingers.
     */
    private static final int NONE = 0, DRAG = 1, HANDLE = 2, PINCH = 3;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint partPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner dots are drawn with radius cornerRadius/2 (5dp), and touches count within
     * cornerRadius*2 (20dp). At density 3 that is 15px and 60px.
     */
    private final float cornerRadius;
    /**
     * A finger must move more than this (4dp, 12px at density 3) from the down point before the
     * touch stops counting as a tap and a drag step is reported.
     */
    private final float touchSlop;

    private List<PointF> vertices = new ArrayList<>();
    private List<List<PointF>> parts = new ArrayList<>();
    private int mode;
    private boolean muteVisible;
    /**
     * Starts true, so the first tap on corner 3 reports onToggle(false). It is not reset when the
     * switch is hidden or shown.
     */
    private boolean muteOpen = true;
    private TouchListener listener;

    private int action = NONE;
    private boolean moved;
    private final PointF downPoint = new PointF();
    private final PointF lastPoint = new PointF();
    /**
     * Span and angle at the previous event. HANDLE measures them from the centre to the finger,
     * and PINCH from one finger to the other.
     */
    private float lastSpan;
    private float lastAngle;

    public DrawRect(Context context) {
        this(context, null);
    }

    public DrawRect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawRect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 10 * density;
        touchSlop = 4 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
        framePaint.setColor(Color.WHITE);
        partPaint.set(framePaint);
        partPaint.setStrokeWidth(density);
        partPaint.setColor(Color.parseColor("#80FFFFFF"));
        cornerPaint.setColor(Color.WHITE);
    }

    /**
     * Overloads View.setOnTouchListener with a different parameter type, so the View's own
     * OnTouchListener is not affected.
     */
    public void setOnTouchListener(TouchListener listener) {
        this.listener = listener;
    }

    /** Shows the frame of a sticker (mode 1) or another single asset from its four corners. */
    public void setRect(List<PointF> vertices, int mode) {
        setRectWithCaptions(vertices, null, mode);
    }

    /** Shows the frame of a compound caption (mode 4) with the frame of each of its parts. */
    public void setRectWithCaptions(List<PointF> vertices, List<List<PointF>> captions, int mode) {
        // The lists are stored by reference, not copied. null clears them, and with fewer than
        // four vertices nothing is drawn or hit.
        this.vertices = vertices != null ? vertices : new ArrayList<>();
        this.parts = captions != null ? captions : new ArrayList<>();
        this.mode = mode;
        invalidate();
    }

    public void setMuteVisible(boolean visible) {
        muteVisible = visible;
        invalidate();
    }

    private Path toPath(List<PointF> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (vertices.size() < 4) {
            return;
        }
        // Part frames are drawn first so the main frame lies over them. A part with fewer than
        // four points is skipped.
        for (List<PointF> part : parts) {
            if (part != null && part.size() >= 4) {
                canvas.drawPath(toPath(part), partPaint);
            }
        }
        canvas.drawPath(toPath(vertices), framePaint);
        // Corners in order: top-left delete, top-right flip, bottom-right scale/rotate handle,
        // bottom-left sound switch (only while it is shown).
        for (int i = 0; i < 4; i++) {
            if (i == 3 && !muteVisible) {
                continue;
            }
            PointF p = vertices.get(i);
            canvas.drawCircle(p.x, p.y, cornerRadius / 2, cornerPaint);
        }
    }

    private int hitCorner(float x, float y) {
        if (vertices.size() < 4) {
            return -1;
        }
        for (int i = 0; i < 4; i++) {
            if (i == 3 && !muteVisible) {
                continue;
            }
            PointF p = vertices.get(i);
            // The first corner in index order within reach wins. On a small frame whose zones
            // overlap, delete takes precedence over flip.
            if (Math.hypot(x - p.x, y - p.y) <= cornerRadius * 2) {
                return i;
            }
        }
        return -1;
    }

    private boolean isInside(float x, float y) {
        if (vertices.size() < 4) {
            return false;
        }
        Path path = toPath(vertices);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        // The clip region is the path bounds truncated to int, and the touch is truncated the same
        // way; for example, x 10.9 tests pixel column 10.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains((int) x, (int) y);
    }

    /**
     * Average of the first four vertices: (0,0), (100,0), (100,50) and (0,50) give (50,25).
     * Callers check that four exist.
     */
    private PointF center() {
        PointF c = new PointF();
        for (int i = 0; i < 4; i++) {
            c.x += vertices.get(i).x / 4;
            c.y += vertices.get(i).y / 4;
        }
        return c;
    }

    private static float angleOf(float dx, float dy) {
        // atan2 gives degrees from -180 to 180. With screen y pointing down, a growing angle turns
        // clockwise.
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downPoint.set(x, y);
                lastPoint.set(x, y);
                moved = false;
                boolean inside = isInside(x, y);
                // onTouchDown and onHover are sent for every first touch, before any corner is
                // tested.
                if (listener != null) {
                    listener.onTouchDown(new PointF(x, y));
                    listener.onHover(inside);
                }
                int corner = hitCorner(x, y);
                if (corner == 2) {
                    PointF c = center();
                    action = HANDLE;
                    lastSpan = (float) Math.hypot(x - c.x, y - c.y);
                    lastAngle = angleOf(x - c.x, y - c.y);
                } else {
                    action = inside ? DRAG : NONE;
                }
                // Returning true keeps the rest of the gesture coming to this view, even when the
                // touch landed outside the frame.
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third finger leaves the pinch values
                // unchanged. moved is set so the release is not taken as a tap.
                if (event.getPointerCount() == 2) {
                    action = PINCH;
                    moved = true;
                    lastSpan = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    lastAngle = angleOf(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // x and y belong to the first pointer. Once it passes touchSlop, moved stays true
                // until the next down.
                if (Math.hypot(x - downPoint.x, y - downPoint.y) > touchSlop) {
                    moved = true;
                }
                if (listener == null) {
                    return true;
                }
                if (action == DRAG && moved) {
                    listener.onDrag(new PointF(lastPoint.x, lastPoint.y), new PointF(x, y));
                } else if (action == HANDLE && vertices.size() >= 4) {
                    PointF c = center();
                    float span = (float) Math.hypot(x - c.x, y - c.y);
                    float angle = angleOf(x - c.x, y - c.y);
                    // lastSpan is zero when the handle touch landed exactly on the centre, and
                    // this guard skips that step. Example: centre (50,25), finger moves from
                    // (100,25) to (50,75). The span is 50/50, giving scale 1, and the angle is 0 -
                    // 90, giving -90.
                    if (lastSpan > 0) {
                        listener.onScaleRotate(span / lastSpan, c, lastAngle - angle);
                    }
                    lastSpan = span;
                    lastAngle = angle;
                } else if (action == PINCH && event.getPointerCount() >= 2) {
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    float span = (float) Math.hypot(dx, dy);
                    float angle = angleOf(dx, dy);
                    PointF mid = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    if (lastSpan > 0) {
                        listener.onScaleRotate(span / lastSpan, mid, lastAngle - angle);
                    }
                    lastSpan = span;
                    lastAngle = angle;
                }
                lastPoint.set(x, y);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (listener != null) {
                    // Corner actions fire only for a touch that never left the slop. Corner 2 and
                    // touches off the corners are reported as taps.
                    if (!moved) {
                        int corner = hitCorner(x, y);
                        if (corner == 0) {
                            listener.onDelete();
                        } else if (corner == 1) {
                            listener.onFlip();
                        } else if (corner == 3) {
                            muteOpen = !muteOpen;
                            listener.onToggle(muteOpen);
                        } else {
                            listener.onTap(new PointF(x, y));
                        }
                    } else if (action == DRAG) {
                        listener.onDragEnd();
                    }
                }
                action = NONE;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                action = NONE;
                return true;
            default:
                return true;
        }
    }
}
