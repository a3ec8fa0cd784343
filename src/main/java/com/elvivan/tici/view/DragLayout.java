/*
 * A frame layout that the user can drag inside its parent or resize from its edges and corners. On
 * ACTION_DOWN it records the current bounds into posLeft/posTop/posRight/posBottom and sorts the
 * touch point into a region with getDragRegion. Each ACTION_MOVE turns the pointer delta into a
 * moveBy or resize call on those bounds, then pushes them out, as FrameLayout margins when the
 * parent is a ViewGroup and through FloatPromptManager otherwise. onLayout keeps
 * parentWidth/parentHeight current so clamping uses the latest container size. A short, nearly
 * still tap goes to the listener passed to setOnClickListener.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivan.tici.R;

import app.ui.base.FloatPromptManager;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 通用的可拖拽布局
 */
public class DragLayout extends android.widget.FrameLayout {

    /**
     * Region code picked on ACTION_DOWN by getDragRegion and read by the MOVE, UP and CANCEL
     * events of the same gesture.
     */
    public int dragRegion = 0;

    // 上级View的长宽
    public int parentWidth, parentHeight;

    // 当前View的各个边像素坐标
    public int posLeft, posRight, posTop, posBottom;

    // 可支持的缩放最小范围
    public int minWidth, minHeight;

    // 支持拖动缩放的边框范围
    public int edgeSize;

    /**
     * Raw screen coordinates of the previous event; each MOVE computes its delta from them and
     * then overwrites them.
     */
    public int lastRawX, lastRawY;

    /**
     * Raw coordinates of ACTION_DOWN, left unchanged for the whole gesture so ACTION_UP can
     * measure total travel for click detection.
     */
    public int downX, downY;
    public long downTime;
    public OnClickListener clickListener;

    public DragLayout(@NonNull Context context) {
        super(context);
        initEdgeSizes();
    }

    public DragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initEdgeSizes();
    }

    public DragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEdgeSizes();
    }

    /**
     * Empty hook for subclasses; the MOVE handler calls it on every move event, so a single drag
     * calls it many times.
     */
    public void onDragStart(int dragRegion) {
    }

    public void onDragEnd(int dragRegion) {
    }

    /**
     * 整体移动位置
     */
    public final void moveBy(int dx, int dy) {
        // All four sides shift by the same delta, then each clamp rebuilds the opposite side from
        // getWidth()/getHeight() so the size is kept. Example: parentWidth 1080, width 300,
        // posLeft 760 and dx 140 give posRight 1200, which clamps to 1080 with posLeft 780.
        posLeft += dx;
        posTop += dy;
        posRight += dx;
        posBottom += dy;

        if (posLeft < 0) {
            posLeft = 0;
            posRight = getWidth() + posLeft;
        }
        if (posRight > parentWidth) {
            posRight = parentWidth;
            posLeft = parentWidth - getWidth();
        }
        if (posTop < 0) {
            posTop = 0;
            posBottom = getHeight() + posTop;
        }
        if (posBottom > parentHeight) {
            posBottom = parentHeight;
            posTop = parentHeight - getHeight();
        }

    }

    /**
     * 根据触点位置返回所在区域：四角、四边或中间
     */
    public int getDragRegion(int x, int y) {
        // x and y are view-local, so only the view's width and height matter here. Corner tests
        // run before edge tests, so a point near two sides counts as a corner. With edgeSize 30 on
        // a 200×300 view, (10, 290) is near the left and bottom and returns 0x13, while (100, 290)
        // is near only the bottom and returns 0x17.
        int viewLeft = getLeft();
        int viewRight = getRight();
        int viewBottom = getBottom();
        int viewTop = getTop();

        if (x < edgeSize && y < edgeSize) {
            return 0x11;
        }
        if (x < edgeSize && viewBottom - viewTop - y < edgeSize) {
            return 0x13;
        }
        if (viewRight - viewLeft - x < edgeSize && y < edgeSize) {
            return 0x12;
        }
        if (viewRight - viewLeft - x < edgeSize && viewBottom - viewTop - y < edgeSize) {
            return 0x14;
        }
        if (x < edgeSize) {
            return 0x16;
        }
        if (y < edgeSize) {
            return 0x15;
        }
        if (viewRight - viewLeft - x < edgeSize) {
            return 0x18;
        }
        if (viewBottom - viewTop - y < edgeSize) {
            return 0x17;
        }
        // A point farther than edgeSize from every side falls here, and the MOVE handler moves the
        // whole view for it.
        return 0x19;
    }

    public final void initEdgeSizes() {
        // Runs from every constructor and reads pixel sizes from dimension resources; these values
        // bypass the floors that setMinWidth/setMinHeight apply.
        edgeSize = getResources().getDimensionPixelSize(R.dimen.dp30);
        minWidth = getResources().getDimensionPixelSize(R.dimen.dp120);
        minHeight = getResources().getDimensionPixelSize(R.dimen.dp150);
    }

    public final void resizeLeft(int dx) {
        posLeft += dx;
        // The left edge can't pass the parent's left side, but the minimum-width rule runs last,
        // so when the two conflict the width floor wins.
        if (posLeft < 0) {
            posLeft = 0;
        }

        // 限制缩小的最小宽度
        if (posRight - posLeft < minWidth) {
            posLeft = posRight - minWidth;
        }
    }

    public final void resizeRight(int dx) {
        posRight += dx;

        // Mirrors resizeLeft: the edge is capped at parentWidth, then pushed back out to keep
        // minWidth. Example: posLeft 500 and minWidth 360 with the right edge dragged to 700 reset
        // posRight to 860.
        if (posRight > parentWidth) {
            posRight = parentWidth;
        }

        // 限制缩小的最小宽度
        if (posRight - posLeft < minWidth) {
            posRight = posLeft + minWidth;
        }
    }

    public final void resizeTop(int dy) {
        posTop += dy;
        if (posTop < 0) {
            posTop = 0;
        }

        // 限制缩小的最小高度
        if (posBottom - posTop < minHeight) {
            posTop = posBottom - minHeight;
        }
    }

    public final void resizeBottom(int dy) {
        posBottom += dy;
        if (posBottom > parentHeight) {
            posBottom = parentHeight;
        }

        // 限制缩小的最小高度
        if (posBottom - posTop < minHeight) {
            posBottom = posTop + minHeight;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Parent size is refreshed on each layout pass, including the one requested on ACTION_UP,
        // so the next drag clamps against the current container.
        super.onLayout(changed, left, top, right, bottom);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            parentWidth = ((ViewGroup) parent).getWidth();
            parentHeight = ((ViewGroup) parent).getHeight();
        } else {
            // 上级不是容器，取整个屏幕作为容器边界范围
            parentWidth = ScreenUtils.getScreenWidth();
            // The dp200 dimension is subtracted, so moveBy and resizeBottom stop that many pixels
            // above the screen's bottom.
            parentHeight = ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp200);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start of the 200 ms window that ACTION_UP checks for a click.
                downTime = System.currentTimeMillis();
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // In a window added through WindowManager the position is held in lp.x/lp.y rather
                // than getLeft/getTop, so the bounds are built from those plus the current size.
                if (layoutParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) layoutParams;
                    posLeft = lp.x;
                    posTop = lp.y;
                    posRight = posLeft + getWidth();
                    posBottom = lp.y + getHeight();
                } else {
                    posLeft = getLeft();
                    posRight = getRight();
                    posTop = getTop();
                    posBottom = getBottom();
                }
                lastRawY = (int) event.getRawY();
                lastRawX = (int) event.getRawX();
                downY = lastRawY;
                downX = lastRawX;
                // The region uses view-local coordinates, while the deltas below use raw screen
                // coordinates, which stay steady as the view moves under the finger.
                dragRegion = getDragRegion((int) event.getX(), (int) event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragRegion == 0x20) {
                    return false;
                }
                onDragStart(dragRegion);

                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();

                // The delta is measured from the previous event, not from DOWN, because lastRaw*
                // is updated right after; raw X 400, 410, 425 gives dx 10 then 15.
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;
                lastRawX = rawX;
                lastRawY = rawY;
                // Corners call two resize methods, edges one, and the centre moves the whole view;
                // any other code changes nothing, but the bounds are still applied below.
                switch (dragRegion) {
                    case 0x11:
                        resizeLeft(dx);
                        resizeTop(dy);
                        break;
                    case 0x12:
                        resizeRight(dx);
                        resizeTop(dy);
                        break;
                    case 0x13:
                        resizeLeft(dx);
                        resizeBottom(dy);
                        break;
                    case 0x14:
                        resizeRight(dx);
                        resizeBottom(dy);
                        break;
                    case 0x15:
                        resizeTop(dy);
                        break;
                    case 0x16:
                        resizeLeft(dx);
                        break;
                    case 0x17:
                        resizeBottom(dy);
                        break;
                    case 0x18:
                        resizeRight(dx);
                        break;
                    case 0x19:
                        moveBy(dx, dy);
                        break;
                    default:
                        break;
                }
                // Inside a ViewGroup, a new FrameLayout.LayoutParams replaces the old one, with
                // the bounds' size and the position as its left and top margins; otherwise width,
                // height, x and y go to FloatPromptManager.
                if (getParent() instanceof ViewGroup) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(posRight - posLeft, posBottom - posTop);
                    lp.setMargins(posLeft, posTop, 0, 0);
                    setLayoutParams(lp);
                } else {
                    FloatPromptManager.getInstance().updatePosition(posRight - posLeft, posBottom - posTop, posLeft, posTop);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Starts a layout pass, which refreshes parentWidth/parentHeight through onLayout.
                requestLayout();
                int eventRawX = (int) event.getRawX();
                int eventRawY = (int) event.getRawY();
                // A click needs under 10 px of travel on both axes from DOWN and a lift within 200
                // ms; a 4 px, 150 ms tap clicks, but a 12 px one does not.
                boolean upIsClick =
                        Math.abs(eventRawX - downX) < 10 && Math.abs(eventRawY - downY) < 10;
                // onTouchEvent is final and never calls super, so the framework's own click
                // handling never runs, and this is the only place the stored listener fires.
                if (clickListener != null && upIsClick && System.currentTimeMillis() - downTime < 200) {
                    clickListener.onClick(this);
                }
                if (dragRegion != 0x20) {
                    onDragEnd(dragRegion);
                }
                return true;
            // CANCEL ends the drag with no click check and no requestLayout.
            case MotionEvent.ACTION_CANCEL:
                if (dragRegion != 0x20) {
                    onDragEnd(dragRegion);
                }
                return true;
        }
        return false;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        // Minimum height is at least twice edgeSize; with edgeSize 90 px a request of 100 becomes
        // 180.
        if (minHeight < edgeSize << 1) {
            this.minHeight = edgeSize << 1;
        }
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        // Minimum width is at least three times edgeSize; with edgeSize 90 px any request below
        // 270 becomes 270.
        if (minWidth < 3 * edgeSize) {
            this.minWidth = 3 * edgeSize;
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Kept for the tap detection in onTouchEvent instead of being handed to View.
        this.clickListener = l;
    }
}
