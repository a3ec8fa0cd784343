/*
 * A FrameLayout that the user can move by dragging its middle or resize by dragging an edge or
 * corner, whether it sits inside a ViewGroup or is attached through a window manager. ACTION_DOWN
 * in onTouchEvent copies the current bounds into dragLeft/Top/Right/Bottom and classifies the
 * touch point with getTouchRegion. Each ACTION_MOVE passes the raw-coordinate delta to moveBy or
 * the adjust methods, which clamp the bounds against 0, maxWidth/maxHeight and the minimum size,
 * and then pushes the result to new layout params or to FloatPromptManager. onLayout keeps the
 * maximum bounds current, and ACTION_UP reports a short, nearly stationary touch as a click.
 */
package com.elvivan.galvafen.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import me.charity.core.R;

import com.blankj.utilcode.util.ScreenUtils;

public class DragLayout extends FrameLayout {

    /**
     * Region codes returned by getTouchRegion and held in touchRegion; this class only compares
     * them for equality.
     */
    public static final int REGION_TOP_LEFT = 17;

    public static final int REGION_TOP_RIGHT = 18;

    public static final int REGION_BOTTOM_LEFT = 19;

    public static final int REGION_BOTTOM_RIGHT = 20;

    public static final int REGION_LEFT = 22;

    public static final int REGION_TOP = 21;

    public static final int REGION_RIGHT = 24;

    public static final int REGION_BOTTOM = 23;

    public static final int REGION_CENTER = 25;

    public static final int REGION_NONE = 32;

    /**
     * Region picked on the last ACTION_DOWN; its initial 0 matches none of the region cases in the
     * move switch.
     */
    public int touchRegion = 0;

    /**
     * Raw screen position of the previous event, so each move applies only the step since the last
     * event.
     */
    public int lastX, lastY;

    /**
     * edgeSize is the width of the band along each side that counts as an edge; minWidth and
     * minHeight are the smallest size a resize may leave.
     */
    public int edgeSize, minWidth, minHeight;

    /**
     * Time of ACTION_DOWN, used on ACTION_UP to accept only presses shorter than 200 ms as clicks.
     */
    public long downTime;

    /**
     * Working bounds in the coordinates of the parent or window; seeded on each down and rewritten
     * by moveBy and the adjust methods.
     */
    public int dragLeft, dragTop, dragRight, dragBottom;

    /**
     * Raw press position, compared on ACTION_UP to tell a click from a drag.
     */
    public int downX, downY;
    /**
     * Right and bottom limits for the bounds, refreshed on every onLayout.
     */
    public int maxWidth, maxHeight;

    /**
     * Kept here because setOnClickListener is overridden to store the listener, so clicks are
     * detected in onTouchEvent.
     */
    public OnClickListener onClickListener;

    public DragLayout(@NonNull Context context) {
        super(context);
        initDimens();
    }

    public DragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    public DragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    /**
     * Runs from every constructor so edge size and minimum size have pixel values before any touch
     * or setter call.
     */
    private void initDimens() {
        Resources r = getResources();
        edgeSize = r.getDimensionPixelSize(R.dimen.dp_26);
        minWidth = r.getDimensionPixelSize(R.dimen.dp_150);
        minHeight = r.getDimensionPixelSize(R.dimen.dp_165);
    }

    /**
     * x and y are relative to this view. Corners are tested first, so a point inside two bands
     * counts as a corner. Example with edgeSize 26, width 300, height 200: (10,190) gives
     * BOTTOM_LEFT, (150,10) gives TOP, (150,100) gives CENTER.
     */
    public int getTouchRegion(int x, int y) {
        int width = getRight() - getLeft();
        int height = getBottom() - getTop();
        if (x < edgeSize && y < edgeSize) {
            return REGION_TOP_LEFT;
        } else if (x < edgeSize && height - y < edgeSize) {
            return REGION_BOTTOM_LEFT;
        } else if ((width - x) < edgeSize && y < edgeSize) {
            return REGION_TOP_RIGHT;
        } else if ((width - x) < edgeSize && (height - y) < edgeSize) {
            return REGION_BOTTOM_RIGHT;
        } else if (x < edgeSize) {
            return REGION_LEFT;
        } else if (y < edgeSize) {
            return REGION_TOP;
        } else if ((width - x) < edgeSize) {
            return REGION_RIGHT;
        } else if ((height - y) < edgeSize) {
            return REGION_BOTTOM;
        } else {
            return REGION_CENTER;
        }
    }

    /**
     * The minimum-width correction runs after the clamp at 0 and overrides it. Example: dragRight
     * 400, minWidth 150, a dx that brings dragLeft to 300 is reset to 250.
     */
    public final void adjustLeft(int dx) {
        dragLeft += dx;
        if (dragLeft < 0) {
            dragLeft = 0;
        }
        if (dragRight - dragLeft < minWidth) { // 小于最小宽度时纠正
            dragLeft = dragRight - minWidth;
        }
    }

    /**
     * Vertical counterpart of adjustLeft: clamps at 0, then keeps dragTop at least minHeight above
     * dragBottom.
     */
    public final void adjustTop(int dy) {
        dragTop += dy;
        if (dragTop < 0) {
            dragTop = 0;
        }
        if (dragBottom - dragTop < minHeight) { // 小于最小高度时纠正
            dragTop = dragBottom - minHeight;
        }
    }

    /**
     * Clamps at maxWidth, then pushes the right edge out to keep minWidth. Example: dragLeft 100,
     * minWidth 150 means dragRight is at least 250.
     */
    public final void adjustRight(int dx) {
        dragRight += dx;
        if (dragRight > maxWidth) {
            dragRight = maxWidth;
        }
        if (dragRight - dragLeft < minWidth) { // 小于最小宽度时纠正
            dragRight = dragLeft + minWidth;
        }
    }

    /**
     * Vertical counterpart of adjustRight, bounded by maxHeight and minHeight.
     */
    public final void adjustBottom(int dy) {
        dragBottom += dy;
        if (dragBottom > maxHeight) {
            dragBottom = maxHeight;
        }
        if (dragBottom - dragTop < minHeight) { // 小于最小高度时纠正
            dragBottom = dragTop + minHeight;
        }
    }

    /**
     * Shifts all four sides alike. When a side crosses a limit it is pinned there and the opposite
     * side is rebuilt from the view's current size, so the view slides along the limit without
     * resizing. Example: maxWidth 1080, width 300, dragRight reaching 1100 becomes 1080 with
     * dragLeft 780.
     */
    public final void moveBy(int dx, int dy) {
        dragLeft += dx;
        dragTop += dy;
        dragRight += dx;
        dragBottom += dy;
        if (dragLeft < 0) { // 纠正左边界
            dragLeft = 0;
            dragRight = 0 + getWidth();
        }
        if (dragRight > maxWidth) { // 纠正右边界
            dragRight = maxWidth;
            dragLeft = dragRight - getWidth();
        }
        if (dragTop < 0) { // 纠正顶部
            dragTop = 0;
            dragBottom = 0 + getHeight();
        }
        if (dragBottom > maxHeight) { // 纠正底部
            dragBottom = maxHeight;
            dragTop = dragBottom - getHeight();
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 兼容 window manager 模式
        ViewParent parent = getParent();
        // Inside a ViewGroup the parent's size bounds the drag; otherwise only the screen size,
        // less a dp_178 dimension in height, is available.
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            maxWidth = viewGroup.getWidth();
            maxHeight = viewGroup.getHeight();
        } else {
            // 这只能传入屏幕的宽高
            maxWidth = ScreenUtils.getScreenWidth();
            maxHeight = ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp_178);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        LogUtils.d("\u770b\u770b\u5f53\u524d\u7684touch\u4e8b\u4ef6",
                new Object[]{"0000", event.getAction()});
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both click thresholds are measured from this press.
                downTime = System.currentTimeMillis();
                //将各个位置记录下来
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // A view attached through a window manager is positioned by the x and y of its
                // WindowManager.LayoutParams.
                if (layoutParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) layoutParams;
                    dragLeft = lp.x;
                    dragTop = lp.y;
                    dragRight = dragLeft + getWidth();
                    dragBottom = lp.y + getHeight();
                } else {
                    dragLeft = getLeft();
                    dragRight = getRight();
                    dragTop = getTop();
                    dragBottom = getBottom();
                }

                // Raw coordinates are used because the view itself moves during a drag, which
                // would shift view-relative coordinates.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                //记录按下位置，用于判断点击
                downX = lastX;
                downY = lastY;
                //判断手指在哪个位置
                touchRegion = getTouchRegion((int) event.getX(), (int) event.getY());
                // Returning true claims the gesture, so the following move and up events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchRegion == REGION_NONE) {
                    break;
                }
                //调用回调
                onRegionDragging(touchRegion);
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                int offsetX = eventX - lastX;
                int offsetY = eventY - lastY;
                lastX = eventX;
                lastY = eventY;
                // Corner regions combine two edge adjustments; the centre moves the whole view.
                switch (touchRegion) {
                    case REGION_CENTER:
                        moveBy(offsetX, offsetY);
                        break;
                    case REGION_TOP_LEFT:
                        adjustLeft(offsetX);
                        adjustTop(offsetY);
                        break;
                    case REGION_TOP_RIGHT:
                        adjustRight(offsetX);
                        adjustTop(offsetY);
                        break;
                    case REGION_BOTTOM_LEFT:
                        adjustLeft(offsetX);
                        adjustBottom(offsetY);
                        break;
                    case REGION_BOTTOM_RIGHT:
                        adjustRight(offsetX);
                        adjustBottom(offsetY);
                        break;
                    case REGION_LEFT:
                        adjustLeft(offsetX);
                        break;
                    case REGION_RIGHT:
                        adjustRight(offsetX);
                        break;
                    case REGION_TOP:
                        adjustTop(offsetY);
                        break;
                    case REGION_BOTTOM:
                        adjustBottom(offsetY);
                        break;
                }
                //兼容activity和window manager的写法
                ViewParent parent = getParent();
                if (parent instanceof ViewGroup) {
                    // Size comes from the bounds and position from the left and top margins of a
                    // fresh FrameLayout.LayoutParams.
                    LayoutParams marginParams = new LayoutParams(
                            dragRight - dragLeft,
                            dragBottom - dragTop
                    );
                    marginParams.setMargins(dragLeft, dragTop, 0, 0);
                    setLayoutParams(marginParams);
                } else {
                    //window manager 布局更新
                    FloatPromptManager manager = FloatPromptManager.getInstance();
                    // Arguments go as width, height, x, y.
                    manager.updateBounds(
                            dragRight - dragLeft,
                            dragBottom - dragTop,
                            dragLeft,
                            dragTop);
                }
                return true;
            case MotionEvent.ACTION_UP:
                //请求重新布局
                requestLayout();
                int eX = (int) event.getRawX();
                int eY = (int) event.getRawY();
                // Both axes must move less than 10 px. Example: down at (500,800), up at (506,795)
                // after 150 ms counts as a click; onRegionReleased still runs after it.
                boolean isClick = Math.abs(eX - downX) < 10 && Math.abs(eY - downY) < 10;
                if (onClickListener != null && isClick && System.currentTimeMillis() - downTime < 200) {
                    onClickListener.onClick(this);
                }
                //调用回调
                if (touchRegion != REGION_NONE) {
                    onRegionReleased(touchRegion);
                }
                return true;
        }
        return false;
    }

    /**
     * Floor of two edge bands keeps the top and bottom bands from overlapping; with edgeSize 26
     * the minimum is 52.
     */
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        if (minHeight < edgeSize * 2) {
            this.minHeight = edgeSize * 2;
        }
    }

    /**
     * Floor of three edge bands leaves a centre strip at least edgeSize wide between the side
     * bands; with edgeSize 26 the minimum is 78.
     */
    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        if (minWidth < edgeSize * 3) {
            this.minWidth = edgeSize * 3;
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener = l;
    }

    /**
     * Empty hook for subclasses, called with the active region on each move.
     */
    public void onRegionDragging(int region) {

    }

    /**
     * Empty hook for subclasses, called on release when a region was active.
     */
    public void onRegionReleased(int region) {

    }
}
