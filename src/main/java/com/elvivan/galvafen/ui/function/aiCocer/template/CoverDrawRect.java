/*
 * A custom Android View that draws one editable quadrilateral from four corner points, with corner
 * dots and icon handles around it, and turns touches on it into listener callbacks. Callers pass
 * the points, optional sub-boxes and an int mode through the setters; onDraw rebuilds the outline,
 * draws mode-specific extras, places icons outward from edge midpoints and records each icon's hit
 * rectangle. onTouchEvent tests those rectangles, as left by the last draw, on ACTION_DOWN. It
 * turns moves into scale, rotate, stretch or drag callbacks measured against the box center, and
 * on ACTION_UP fires handle and tap callbacks. The view never moves the points itself; new
 * geometry arrives only through the setters or through in-place edits to the list it holds.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvivan.module.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture state lives in public fields: the handle flags are set on ACTION_DOWN and cleared at the
 * end of ACTION_UP, while the hit rectangles are rewritten on every draw.
 */
public class CoverDrawRect extends View {
    public static final String drawRectTag = "DrawRect";
    /**
     * Largest gap in milliseconds between two ACTION_DOWN events for the second one to count as a
     * double click; only mode 4 reports double clicks.
     */
    public static final long doubleClickInterval = 1000L;


    public CoverDrawRect(Context context) {
        this(context, null);
    }

    /**
     * Receives geometry changes only as relative factors and angles measured from the current
     * center; whoever implements it must apply them to the points and push them back.
     */
    public interface OnRectTouchListener {
        void onTouchUp(PointF currentPoint);

        void onTouchDown(PointF mCurrentPoint);

        void onDrag(PointF lastPoint, PointF currentPoint);

        void onDelete();

        void onFlip();

        /**
         * scaleFactor is the ratio of the new to the old distance from center; angle is in degrees
         * and is always 0 for corner drags.
         */
        void onScaleRotate(float scaleFactor, PointF center, float angle);

        /**
         * Sent only while the rotate handle is dragged, before the matching onScaleRotate call of
         * the same move.
         */
        void onStretch(float scaleX, float scaleY, PointF center);

        void onRotateStateChanged(boolean isRotating);

        void onFlipStateChanged(boolean isFlipping);

        /**
         * Fired on a short tap that the current mode treats as being outside the box.
         */
        void onOutsideClick();
    }

    public OnRectTouchListener touchListener;

    public interface OnCopyClickListener {
        void onCopyClick();

    }

    public OnCopyClickListener copyClickListener;


    /**
     * In mode 0 the index is always 0; in mode 4 it is a position in rectGroups, or -1 when the
     * tap hit no group or fell outside.
     */
    public interface OnDrawRectClickListener {
        void onRectClick(int index);

        void onRectDoubleClick(int index);
    }

    public OnDrawRectClickListener drawRectClickListener;
    /**
     * Fired on ACTION_UP only in mode 1, and only when the touch went down on the mute icon.
     */
    public interface OnStickerMuteListener {
        void onMuteClick();
    }

    public OnStickerMuteListener stickerMuteListener;


    /**
     * Corner list held by reference, not copied, so in-place edits by the caller show on the next
     * draw; corners 0 and 2 must be diagonally opposite because the center is their midpoint.
     */
    public List<PointF> rectPoints;
    /**
     * Sub-boxes of four points each, outlined in mode 4 and searched by getRectIndexAt.
     */
    public List<List<PointF>> rectGroups;
    /**
     * Previous pointer position; each handled move measures its ratios and angle against it and
     * then overwrites it.
     */
    public PointF lastTouch = new PointF(0, 0);

    public float pointRadius;
    /**
     * Radius in pixels (18dp) of the circle around each corner that counts as pressing that
     * corner.
     */
    public float cornerHitRadius;
    public float rotateHandleOffset;   //图标与边中点的间隙
    public float iconSize;

    public String rectText;

    public Bitmap rotateIcon;
    public Bitmap deleteIcon;
    public Bitmap copyIcon;

    /**
     * Hit rectangles are written in onDraw and read in onTouchEvent; setting one to (0,0,0,0)
     * disables it, since an empty RectF contains no point.
     */
    public RectF bounds = new RectF();
    public RectF scratchRect = new RectF();        //临时数据
    public RectF flipHitRect = new RectF();        //翻转点击区域
    public RectF rotateHitRect = new RectF();
    public RectF deleteHitRect = new RectF();
    public RectF copyHitRect = new RectF();
    public RectF muteHitRect = new RectF();

    /**
     * Midpoint of the diagonal from corner 0 to corner 2, refreshed by updateCenter.
     */
    public PointF center = new PointF();
    public Paint handlePaint = new Paint();

    public Path rectPath = new Path();
    public boolean onRotateHandle = false;
    public boolean onFlipHandle = false;
    public boolean onMuteHandle = false;
    public boolean insideRect = false;
    public boolean onDeleteHandle = false;
    public boolean onCopyHandle = false;
    /**
     * Index 0 to 3 of the pressed corner, or -1 when the touch went down away from every corner.
     */
    public int pressedCorner = -1;
    public boolean dragged = false;
    public boolean pinching = false;

    public void setAlignIndex(int alignIndex) {
        this.alignIndex = alignIndex;
        invalidate();
    }

    public int alignIndex = 0;

    /**
     * Selects extras: 1 flip and mute icons, 2 stretched fill bitmap, 3 outline only with no
     * handles, 4 dashed sub-boxes with selection; modes 0, 4 and 6 also get the copy icon, and
     * setDefaultRect uses 5.
     */
    public int mode = 0;
    /**
     * Indexes muteIcons, which holds two bitmaps, so only 0 and 1 are usable.
     */
    public int stickerMuteIndex = 0;
    public boolean muteVisible = false; //语音的可见性

    /**
     * Field initializers run after the View super constructor, so getResources is ready here;
     * these bitmaps are decoded once per view and released by recycleBitmaps.
     */
    public Bitmap[] horizontalAlignIcons = new Bitmap[]{
            BitmapFactory.decodeResource(getResources(), R.mipmap.left_align),
            BitmapFactory.decodeResource(getResources(), R.mipmap.center_align),
            BitmapFactory.decodeResource(getResources(), R.mipmap.right_align),};
    public Bitmap flipIcon = BitmapFactory.decodeResource(getResources(),
            com.elvivan.galvafen.R.mipmap.ic_drawrect_horizontal_flip);    //翻转

    public Bitmap[] muteIcons = new Bitmap[]{
            BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.stickerunmute),
            BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.stickermute)
    };

    public Bitmap[] flipIcons = new Bitmap[]{
            BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.change_horizontal),
            BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.change_vertical)
    };
    public Bitmap[] verticalAlignIcons = new Bitmap[]{
            BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.align_top),
            BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.vertical_center),
            BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.align_bottom),};
    /**
     * Time of the latest ACTION_DOWN; it drives both the double-click test and the tap-duration
     * test on ACTION_UP.
     */
    public long lastTouchTime = 0;
    public boolean doubleClick;

    /**
     * Length of the latest single move step, not a running total; it is reset at ACTION_UP and
     * blocks tap handling when it reaches 10 pixels.
     */
    public double moveDistance = 0;

    public Paint strokePaint = new Paint();
    public Paint outlinePaint = new Paint();
    public boolean ignoreMove = false;      //移动到边界外时写true，并丢弃之后第一次边界内的移动事件

    /**
     * Hides drawing only: onTouchEvent does not read this flag, so touches still act on the hit
     * rectangles left by the last visible draw.
     */
    public boolean drawRectVisible = true;
    /**
     * Index of the sub-box under the pointer at ACTION_DOWN, or -1 when the press was not inside
     * the main box.
     */
    public int hoveredRect = -1;
    public boolean horizontal = true;


    /**
     * Returns whether the outline and handles are currently drawn; touch handling does not depend
     * on it.
     */
    public boolean isDrawRectVisible() {
        return drawRectVisible;
    }

    /**
     * Stores the visibility and requests a redraw so the outline and icons appear or vanish at
     * once.
     */
    public void setDrawRectVisible(boolean drawRectVisible) {
        this.drawRectVisible = drawRectVisible;
        invalidate(); // 触发重绘
    }

    /**
     * The three init steps are independent of each other and only configure paints, sizes and
     * icons.
     */
    public CoverDrawRect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initStrokePaint();
        initDashPaint();
        initSizesAndIcons();
    }

    /**
     * Stroke width is 4 raw pixels, not dp, so the outline gets thinner on denser screens.
     */
    public final void initStrokePaint() {
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(4);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Gray outline drawn as 2-pixel dashes with 2-pixel gaps for the mode-4 sub-boxes; onDraw
     * switches its color for the selected box and restores it afterwards.
     */
    public final void initDashPaint() {
        outlinePaint.setColor(Color.parseColor("#9B9B9B"));
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(2);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setPathEffect(new DashPathEffect(new float[]{2, 2}, 0));// 可根据需要调整 dash 长度和间隔

    }

    /**
     * Converts the handle sizes from dp to pixels, then looks up optional icons by name in the app
     * package. getIdentifier returns 0 when a name is absent, and then a bundled icon is used
     * instead, except for copy, which stays null. With no copy icon, onDraw zeroes copyHitRect, so
     * the copy handle cannot be pressed.
     */
    public final void initSizesAndIcons() {
        pointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        cornerHitRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        rotateHandleOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        handlePaint.setColor(Color.WHITE);
        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL);

        int resId = getResources().getIdentifier("ic_draw_rect_rotate", "mipmap", getContext().getPackageName());
        if (resId != 0) {
            rotateIcon = BitmapFactory.decodeResource(getResources(), resId);
        } else {
            rotateIcon = BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.ic_drawrect_scale);
        }
        resId = getResources().getIdentifier("ic_draw_rect_delete", "mipmap", getContext().getPackageName());
        if (resId != 0) {
            deleteIcon = BitmapFactory.decodeResource(getResources(), resId);
        } else {
            deleteIcon = BitmapFactory.decodeResource(getResources(), com.elvivan.galvafen.R.mipmap.ic_drawrect_delete);
        }
        resId = getResources().getIdentifier("ic_draw_rect_copy", "mipmap", getContext().getPackageName());
        if (resId != 0) {
            copyIcon = BitmapFactory.decodeResource(getResources(), resId);
        } else {
            copyIcon = null;
        }
    }

    /**
     * Recycles every decoded icon and the fill bitmap and nulls each reference, so a second call
     * finds nothing left to release.
     */
    public void recycleBitmaps() {
        if (rotateIcon != null) {
            recycleBitmap(rotateIcon);
            rotateIcon = null;
        }

        for (int i = 0, n = horizontalAlignIcons.length; i < n; i++) {
            Bitmap b = horizontalAlignIcons[i];
            if (b != null) {
                recycleBitmap(b);
                horizontalAlignIcons[i] = null;
            }
        }

        for (int i = 0; i < verticalAlignIcons.length; i++) {
            Bitmap b = verticalAlignIcons[i];
            if (b != null) {
                recycleBitmap(b);
                verticalAlignIcons[i] = null;
            }
        }
        for (int i = 0; i < flipIcons.length; i++) {
            Bitmap b = flipIcons[i];
            if (b != null) {
                recycleBitmap(b);
                flipIcons[i] = null;
            }
        }
        if (deleteIcon != null) {
            recycleBitmap(deleteIcon);
            deleteIcon = null;
        }
        if (copyIcon != null) {
            recycleBitmap(copyIcon);
            copyIcon = null;
        }

        if (flipIcon != null) {
            recycleBitmap(flipIcon);
            flipIcon = null;
        }
        for (int i = 0; i < muteIcons.length; i++) {
            Bitmap b = muteIcons[i];
            if (b != null) {
                recycleBitmap(b);
                muteIcons[i] = null;
            }
        }
        if (fillBitmap != null) {
            recycleBitmap(fillBitmap);
            fillBitmap = null;
        }
    }

    /**
     * Skips null and already recycled bitmaps, so shared or repeated references are released only
     * once.
     */
    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    /**
     * Rebuilds the shared rectPath in place; onDraw reuses it for the main box and for each
     * sub-box, so each path must be drawn before the next call.
     */
    private void setRectPath(List<PointF> rectPoints) {
        rectPath.reset();
        rectPath.moveTo(rectPoints.get(0).x, rectPoints.get(0).y);
        rectPath.lineTo(rectPoints.get(1).x, rectPoints.get(1).y);
        rectPath.lineTo(rectPoints.get(2).x, rectPoints.get(2).y);
        rectPath.lineTo(rectPoints.get(3).x, rectPoints.get(3).y);
        rectPath.close();
    }

    /**
     * For a parallelogram, rotated or not, the midpoint of the 0–2 diagonal is the center; for
     * (0,0),(0,57),(63,57),(63,0) it gives (31.5,28.5). Without exactly four points the old center
     * is kept.
     */
    public final void updateCenter() {
        if (rectPoints == null || rectPoints.size() != 4) return;

        center.x = (rectPoints.get(0).x + rectPoints.get(2).x) / 2;
        center.y = (rectPoints.get(0).y + rectPoints.get(2).y) / 2;
    }

    /**
     * Falls back to (0,0) when the corner list is missing or does not hold four points.
     */
    public final PointF getMidpoint(int a, int b) {
        if (rectPoints == null || rectPoints.size() != 4) return new PointF(0, 0);

        float x = (rectPoints.get(a).x + rectPoints.get(b).x) / 2;
        float y = (rectPoints.get(a).y + rectPoints.get(b).y) / 2;
        return new PointF(x, y);
    }

    // 沿中心点到 mid 的方向，把 mid 向外移动 rotateHandleOffset + offset
    public final PointF getOffsetPoint(PointF mid, float offset) {
        // Example with rotateHandleOffset 8 and offset 12: center (50,50) and mid (50,0) give dx
        // 0, dy -50, length 50, so mid moves by (0,-20) to (50,-20). If mid coincides with the
        // center, the push goes straight down.
        if (rectPoints == null || rectPoints.size() != 4) return new PointF(mid.x, mid.y);

        float dx = mid.x - center.x;
        float dy = mid.y - center.y;
        float len = (float) Math.sqrt(dx * dx + dy * dy);
        if (len <= 0) return new PointF(mid.x, mid.y + rotateHandleOffset + offset);

        float ox = dx / len * (rotateHandleOffset + offset);
        float oy = dy / len * (rotateHandleOffset + offset);
        return new PointF(mid.x + ox, mid.y + oy);
    }

    /**
     * Callers truncate touch coordinates to int before the region test.
     */
    public boolean isPointInRect(int x, int y) {
        return isPointInQuad(rectPoints, x, y);
    }

    /**
     * Corners are tested in index order, so when two hit circles overlap the lower index wins.
     */
    public final int getCornerIndex(float x, float y) {
        if (rectPoints == null || rectPoints.size() != 4) return -1;

        float r2 = cornerHitRadius * cornerHitRadius;
        for (int i = 0; i < 4; i++) {
            PointF p = rectPoints.get(i);
            float dx = x - p.x;
            float dy = y - p.y;
            if (dx * dx + dy * dy <= r2) return i;
        }
        return -1;
    }

    /**
     * Shares its name with View.setOnTouchListener but takes this class's own listener type.
     */
    public void setOnTouchListener(OnRectTouchListener l) {
        this.touchListener = l;
    }

    public void setOnCopyClickListener(OnCopyClickListener l) {
        this.copyClickListener = l;
    }

    public void setDrawRectClickListener(OnDrawRectClickListener l) {
        this.drawRectClickListener = l;
    }

    public void setStickerMuteListenser(OnStickerMuteListener l) {
        this.stickerMuteListener = l;
    }

    /**
     * Keeps the existing rectGroups and refreshes the center before redrawing.
     */
    public void setRectPoints(List<PointF> points, int mode) {
        this.rectPoints = points;
        this.mode = mode;
        updateCenter();
        invalidate();
    }

    public void setStickerMuteIndex(int stickerMuteIndex) {
        this.stickerMuteIndex = stickerMuteIndex;
        invalidate();
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isMuteVisible() {
        return muteVisible;
    }

    public void setMuteVisible(boolean muteVisible) {
        this.muteVisible = muteVisible;
        invalidate();
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparseable string, and the new color
     * shows only at the next redraw.
     */
    public void setRectColor(String colorValue) {
        strokePaint.setColor(Color.parseColor(colorValue));
    }


    /**
     * Replaces both the main box and its sub-boxes in one step, so they are drawn together in the
     * next frame.
     */
    public void setRectData(List<PointF> rectPoints, List<List<PointF>> rectGroups, int mode) {
        this.rectPoints = rectPoints;
        this.rectGroups = rectGroups;
        this.mode = mode;
        updateCenter();
        invalidate();
    }

    /**
     * Builds an axis-aligned box dp_63 wide and dp_57 high with its top-left corner at the given
     * point, ordered top-left, bottom-left, bottom-right, top-right. For input other than 1 or 2
     * the list stays empty, and onDraw then draws nothing because it needs four points.
     */
    public void setDefaultRect(int point1X, int point1Y, int input) {
        List<PointF> defaultPoints = new ArrayList<>();

        int width = (int) getContext().getResources().getDimension(me.charity.core.R.dimen.dp_63);
        int height = (int) getContext().getResources().getDimension(me.charity.core.R.dimen.dp_57);
        if (input == 1 || input == 2) {
            defaultPoints.add(new PointF(point1X, point1Y));
            defaultPoints.add(new PointF(point1X, point1Y + height));
            defaultPoints.add(new PointF(point1X + width, point1Y + height));
            defaultPoints.add(new PointF(point1X + width, point1Y));
        }


        setRectPoints(defaultPoints, 5);

    }


    public List<PointF> getDrawRect() {
        return this.rectPoints;
    }

    /**
     * Set only by a mode-4 tap and drawn in selectedColor; -1 means no sub-box is selected.
     */
    public int selectedRect = -1; // 记录选中的文本框索引


    /**
     * Returns the first sub-box, in list order, whose quadrilateral contains the point, or -1 when
     * none does or rectGroups is null.
     */
    public final int getRectIndexAt(int x, int y) {
        if (rectGroups == null) return -1;
        int n = rectGroups.size();
        for (int i = 0; i < n; i++) {
            List<PointF> g = rectGroups.get(i);
            if (isPointInQuad(g, x, y)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Turns the quad into a Region clipped to its bounds truncated to ints, then asks the Region
     * whether it contains the pixel; it allocates new objects on every call and returns false for
     * anything other than four points.
     */
    public boolean isPointInQuad(List<PointF> points, int x, int y) {
        if (points == null || points.size() != 4) return false;

        RectF  tempBounds = new RectF();
        Path   tempPath = new Path();
        tempPath.moveTo(points.get(0).x, points.get(0).y);
        tempPath.lineTo(points.get(1).x, points.get(1).y);
        tempPath.lineTo(points.get(2).x, points.get(2).y);
        tempPath.lineTo(points.get(3).x, points.get(3).y);
        tempPath.close();

        // 单独的 RectF 对象临时存储边界
        tempPath.computeBounds(tempBounds, true);

        Region region = new Region();
        region.setPath(tempPath,
                new Region((int) tempBounds.left, (int) tempBounds.top,
                        (int) tempBounds.right, (int) tempBounds.bottom));
        return region.contains(x, y);
    }

    public String selectedColor = "#4a90e2"; // 选中框为蓝色

    /**
     * Draw order: outline, mode extras, then, unless mode is 3, corner dots and icons. Each icon's
     * hit rectangle is stored as it is placed.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // 如果矩形框不可见，直接返回
        if (!drawRectVisible) return;

        // Without exactly four corners nothing is drawn and the hit rectangles keep their old
        // values.
        if (rectPoints == null || rectPoints.size() != 4) return;



        setRectPath(rectPoints);
        canvas.drawPath(rectPath, strokePaint);

        switch (mode) {
            case 1:
                //翻转
                canvas.drawBitmap(
                        flipIcon,
                        rectPoints.get(0).x - flipIcon.getHeight() / 2,
                        rectPoints.get(0).y - (flipIcon.getWidth()) / 2,
                        strokePaint
                );
                // The flip hit area is centered on corner 0.
                flipHitRect.set(
                        rectPoints.get(0).x - (flipIcon.getWidth()) / 2,
                        rectPoints.get(0).y - (flipIcon.getHeight()) / 2,
                        rectPoints.get(0).x + (flipIcon.getWidth()) / 2,
                        rectPoints.get(0).y + (flipIcon.getHeight()) / 2);

                //语音
                if (muteVisible) {
                    canvas.drawBitmap(
                            muteIcons[stickerMuteIndex],
                            rectPoints.get(1).x - muteIcons[stickerMuteIndex].getHeight() / 2,
                            rectPoints.get(1).y - (muteIcons[stickerMuteIndex].getWidth()) / 2,
                            strokePaint
                    );
                    // The mute hit area is centered on corner 1.
                    muteHitRect.set(
                            rectPoints.get(1).x - (muteIcons[stickerMuteIndex].getWidth()) / 2,
                            rectPoints.get(1).y - (muteIcons[stickerMuteIndex].getHeight()) / 2,
                            rectPoints.get(1).x + (muteIcons[stickerMuteIndex].getWidth()) / 2,
                            rectPoints.get(1).y + (muteIcons[stickerMuteIndex].getHeight()) / 2);
                } else {
                    // Zeroing the area stops an invisible mute icon from catching taps.
                    muteHitRect.set(0, 0, 0, 0);
                }

                break;
            case 2:
                // fill bitmap stretched over the rect
                if (fillBitmap != null) {
                    // The bitmap fills the axis-aligned rectangle spanned by corners 0 and 2, so
                    // any rotation of the box is not applied to it.
                    canvas.drawBitmap(
                            fillBitmap,
                            new Rect(0, 0, fillBitmap.getWidth(), fillBitmap.getHeight()),
                            new RectF(rectPoints.get(0).x, rectPoints.get(0).y, rectPoints.get(2).x, rectPoints.get(2).y),
                            null
                    );

                }
                break;
            case 4:
                // dashed outline of every text box
                if (rectGroups != null) {
                    for (int i = 0, n = rectGroups.size(); i < n; i++) {
                        List<PointF> group = rectGroups.get(i);
                        if (group == null || group.size() != 4) continue;
                        setRectPath(group);
                        // Only the sub-box whose index equals selectedRect is drawn in the
                        // selection color.
                        if (i == selectedRect) {  // 如果是选中的框
                            outlinePaint.setColor(Color.parseColor(selectedColor));
                        }
                        canvas.drawPath(rectPath, outlinePaint);
                        // Resetting after each box keeps the selection color from spreading to the
                        // boxes drawn after it.
                        outlinePaint.setColor(Color.parseColor("#9B9B9B"));  // 恢复默认颜色

                    }
                }

                break;
        }


        // mode 3 has no handles
        if (mode == 3) return;

        for (int i = 0; i < 4; i++) {
            PointF p = rectPoints.get(i);
            canvas.drawCircle(p.x, p.y, pointRadius, handlePaint);
        }

        float half = iconSize / 2f;

        // delete icon
        PointF del = getOffsetPoint(getMidpoint(0, 3), half);
        if (deleteIcon != null && !deleteIcon.isRecycled()) {
            RectF dest = new RectF(del.x - half, del.y - half, del.x + half, del.y + half);   //删除绘制区域
            canvas.drawBitmap(deleteIcon, null, dest, strokePaint);
        }
        // The hit area is set even when the icon is missing or recycled, so the delete region
        // still reacts to touch.
        deleteHitRect.set(del.x - half, del.y - half, del.x + half, del.y + half);


        // rotate icon
        PointF rot = getOffsetPoint(getMidpoint(1, 2), half);
        if (rotateIcon != null && !rotateIcon.isRecycled()) {  //放大缩小区域
            RectF dest = new RectF(rot.x - half, rot.y - half, rot.x + half, rot.y + half);
            canvas.drawBitmap(rotateIcon, null, dest, strokePaint);
        }
        rotateHitRect.set(rot.x - half, rot.y - half, rot.x + half, rot.y + half);

        // copy icon
        if (mode == 0
                || mode == 4
                || mode == 6) {
            if (copyIcon != null && !copyIcon.isRecycled()) {
                PointF cpy = getOffsetPoint(getMidpoint(0, 1), half);
                RectF dest = new RectF(cpy.x - half, cpy.y - half, cpy.x + half, cpy.y + half);
                canvas.drawBitmap(copyIcon, null, dest, strokePaint);
                copyHitRect.set(cpy.x - half, cpy.y - half, cpy.x + half, cpy.y + half);
                // Returning here keeps the copy hit area just set; every other path zeroes it
                // below.
                return;
            }
        }
        // Reached in modes without copy or when copyIcon is absent, which disables the copy
        // handle.
        copyHitRect.set(0, 0, 0, 0);
    }


    public Bitmap fillBitmap;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared without masking, so secondary-pointer events do not match any case
        // below and fall through unhandled.
        float x = event.getX();
        float y = event.getY();

        // Every event is consumed, even with no corners, so touches never reach views behind this
        // one.
        if (rectPoints == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A double click is any ACTION_DOWN within doubleClickInterval of the previous
                // one, even if the pointer moved between them.
                doubleClick = System.currentTimeMillis() - lastTouchTime <= doubleClickInterval;
                lastTouchTime = System.currentTimeMillis();
                onRotateHandle = rotateHitRect.contains(x, y);
                onDeleteHandle = deleteHitRect.contains(x, y);
                onCopyHandle = copyHitRect.contains(x, y);
                pressedCorner = getCornerIndex(x, y);
                // Flip and mute are tested only in mode 1; elsewhere both flags stay false from
                // the reset at the end of ACTION_UP.
                if (mode != 0) {
                    if (mode == 1) {
                        onFlipHandle = flipHitRect.contains(x, y);
                        onMuteHandle = muteHitRect.contains(x, y);
                    }
                }


                if (touchListener != null) {
                    touchListener.onTouchDown(new PointF(x, y));
                }
                if (rectPoints != null && rectPoints.size() == 4) {
                    // Inside means within the quad and not on the rotate handle or a corner; a
                    // press on the delete or copy icon inside the quad still counts as inside.
                    insideRect = !onRotateHandle && pressedCorner < 0 && isPointInRect((int) x, (int) y);
                }
                if (insideRect) {
                    hoveredRect = getRectIndexAt((int) x, (int) y);
                } else {
                    hoveredRect = -1;
                }
                lastTouch.set(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                float xu1 = event.getX();
                float yu1 = event.getY();
                // Measured before the edge check, so a move into the margin still updates
                // moveDistance.
                moveDistance = Math.sqrt(Math.pow(xu1 - lastTouch.x, 2) + Math.pow(yu1 - lastTouch.y, 2));
                // Moves into the left 100 pixels, the top 20 pixels or past the view's size set
                // ignoreMove and send nothing. The first move back inside is dropped too, and
                // lastTouch is left unchanged, so the next delta spans the whole excursion.
                if ( xu1 <= 100 || xu1 >= getWidth()|| yu1 >= getHeight() || yu1 <= 20) {
                    ignoreMove = true;
                    break;
                }
                if (ignoreMove) {
                    ignoreMove = false;
                    break;
                } else {
                    // Recomputed from the current corner list, which may have been edited in place
                    // since the last call.
                    updateCenter();
                    PointF center = this.center;        //获取中心点坐标，用于计算缩放和旋转
                    // Corner drag is a uniform scale: if the last touch was 50 pixels from center
                    // and this one is 60, onScaleRotate gets 1.2 with angle 0. Drag is cancelled
                    // for the rest of the gesture.
                    if (touchListener != null && pressedCorner >= 0) {
                        insideRect = false;
                        //拖拽顶点就是缩小或者放大
                        double dis1 = Math.sqrt(Math.pow(lastTouch.x - center.x, 2) + Math.pow(lastTouch.y - center.y, 2));     //上一次触摸到中心点距离
                        double dis2 = Math.sqrt(Math.pow(x - center.x, 2) + Math.pow(y - center.y, 2));     //本次触摸点到中心点距离
                        if (dis1 > 0.000001) { //避免除0
                            float ex = (float) (dis2 / dis1);
                            touchListener.onScaleRotate(ex, new PointF(center.x, center.y), 0); //缩放,不旋转
                        }
                    } else if (touchListener != null && onRotateHandle) {
                        insideRect = false;
                        //拖动旋转点就是旋转
                        double dis1 = Math.sqrt(Math.pow(lastTouch.x - center.x, 2) + Math.pow(lastTouch.y - center.y, 2));     //上一次触摸到中心点距离
                        double dis2 = Math.sqrt(Math.pow(x - center.x, 2) + Math.pow(y - center.y, 2));     //本次触摸点到中心点距离
                        // Falls back to a factor of 1 when the last touch sat on the center.
                        float ex = dis1 > 0.000001 ? (float) (dis2 / dis1) : 1f;

                        // Per-axis ratios measured from the center: last x 150, now x 160, center
                        // x 100 gives scaleX 1.2; an axis where the last touch lay on the center
                        // stays at 1.
                        float scaleX = Math.abs(lastTouch.x - center.x) > 0.000001 ? (x - center.x) / (lastTouch.x - center.x) : 1f;
                        float scaleY = Math.abs(lastTouch.y - center.y) > 0.000001 ? (y - center.y) / (lastTouch.y - center.y) : 1f;


                        touchListener.onStretch(scaleX, scaleY, new PointF(center.x, center.y));

                        //--------------------------------计算旋转角度
                        double angle1 = Math.atan2(y - center.y, x - center.x);
                        double angle2 = Math.atan2(lastTouch.y - center.y, lastTouch.x - center.x);
                        float rotate = (float) (angle1 - angle2);
                        // Example: the last touch at 0 rad and the current one at π/2 give 90
                        // degrees, passed on as -90.
                        rotate = (float) (rotate * 180.f / Math.PI);  //弧度转角度
                        touchListener.onScaleRotate(ex, new PointF(center.x, center.y), -rotate);
                    }
                    if (touchListener != null) {
                        // Dragging happens only when the press began inside the box and no corner
                        // or rotate branch has cleared insideRect.
                        if (insideRect) {
                            touchListener.onDrag(lastTouch, new PointF(x, y));
                        }
                    }
                    lastTouch.set(x, y);
                }

                break;




            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    // Sent before any handle or tap callbacks of this release.
                    touchListener.onTouchUp(new PointF(event.getX(), event.getY()));
                }
                // Delete fires only when the press was not also on the rotate handle, and only if
                // touchListener is set.
                if (!onRotateHandle && onDeleteHandle) {
                    if (touchListener != null) {
                        insideRect = false;
                        touchListener.onDelete();
                    }
                }
                if (onCopyHandle) {
                    if (copyClickListener != null) {
                        insideRect = false;
                        copyClickListener.onCopyClick();
                    }
                }
                if (mode != 0) {
                    if (mode == 1) {
                        if (onFlipHandle && touchListener != null) {
                            touchListener.onFlip();
                        }
                        if (onMuteHandle && stickerMuteListener != null) {
                            stickerMuteListener.onMuteClick();
                        }
                    }
                }
                // Measured from ACTION_DOWN; a release counts as a tap only if it came within 200
                // ms and the last move step was under 10 pixels.
                long clickTime = System.currentTimeMillis() - lastTouchTime;
                if (moveDistance >= 10 || clickTime > 200) {
                    // 描述的是会影响点击情况的move被过滤掉了
                } else {
                    switch (mode) {
                        case 0:
                            // Mode 0 reports a tap inside the box, away from every handle, as
                            // click index 0, and a tap elsewhere away from handles as an outside
                            // click.
                            if (insideRect && !onRotateHandle && !onDeleteHandle && !onCopyHandle && pressedCorner < 0) {
                                if (drawRectClickListener != null) {
                                    drawRectClickListener.onRectClick(0);
                                }
                            } else {
                                if (!onRotateHandle && !onDeleteHandle && !onCopyHandle && pressedCorner < 0) {
                                    if (touchListener != null) {
                                        touchListener.onOutsideClick(); // 当点击文字框内容以外区域
                                    }
                                }
                            }
                            break;
                        case 1:
                            // In mode 1, only taps outside the box and off every handle count as
                            // outside clicks; taps inside report nothing.
                            if (!insideRect && !onRotateHandle && !onDeleteHandle && !onFlipHandle && !onMuteHandle && !onCopyHandle && pressedCorner < 0) {
                                if (touchListener != null) {
                                    touchListener.onOutsideClick(); // 当点击文字框内容以外区域
                                }
                            }
                            break;
                        case 6:
                            if (!insideRect && !onRotateHandle && !onDeleteHandle && !onCopyHandle && pressedCorner < 0) {
                                if (touchListener != null) {
                                    touchListener.onOutsideClick(); // 当点击文字框内容以外区域
                                }
                            }
                            break;
                        // Modes 3 and 2 count any tap not inside the box as outside, handles
                        // included, since neither mode checks handle flags here.
                        case 3:
                            if (!insideRect) {
                                if (touchListener != null) {
                                    touchListener.onOutsideClick(); // 当点击文字框内容以外区域
                                }
                            }
                            break;
                        case 2:
                            if (!insideRect) {
                                if (touchListener != null) {
                                    touchListener.onOutsideClick(); // 当点击文字框内容以外区域
                                }
                            }
                            break;
                        case 4:
                            if (insideRect) {
                                // Selection follows the sub-box under the release point, and it
                                // may be -1 when the tap is inside the main box but in no sub-box.
                                selectedRect = getRectIndexAt((int) x, (int) y);
                            } else {
                                selectedRect = -1;
                            }
                            if (insideRect && !onRotateHandle && !onDeleteHandle && !onCopyHandle && pressedCorner < 0) {
                                if (drawRectClickListener != null) {
                                    drawRectClickListener.onRectClick(selectedRect);  // 传递所点击的索引

                                    // Uses the flag worked out at ACTION_DOWN, so a quick second
                                    // tap reports both onRectClick and onRectDoubleClick.
                                    if (doubleClick) {
                                        drawRectClickListener.onRectDoubleClick(selectedRect);  // 传递双击事件
                                    }
                                }
                                invalidate(); // 重新绘制以显示选中框
                            } else if (!onRotateHandle && !onDeleteHandle && !onCopyHandle && pressedCorner < 0) {
                                if (touchListener != null) {
                                    touchListener.onOutsideClick(); // 当点击文字框内容以外区域
                                }
                                if (drawRectClickListener != null) {

                                    // Reports -1 so listeners can clear their own selection along
                                    // with selectedRect.
                                    drawRectClickListener.onRectClick(-1);
                                }
                                // 取消选中状态
                            }
                            break;
                    }

                }
                // Clears every per-gesture flag so the next press starts fresh; lastTouchTime and
                // doubleClick carry over for the next double-click test.
                onCopyHandle = onDeleteHandle = onRotateHandle = false;

                pressedCorner = -1;
                insideRect = dragged = pinching = false;

                onFlipHandle = onMuteHandle = false;
                moveDistance = 0;
                break;
        }
        return true;
    }


}
