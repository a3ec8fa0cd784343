/*
 * Draws dividers between items of a RecyclerView laid out by a grid, staggered grid or linear
 * layout manager. getItemOffsets reserves the space: each item gets a share of dividerWidth on its
 * left and right, so columns stay equally wide, and dividerHeight below, except on the last row
 * unless drawLastDivider is set. onDrawOver then paints divider into those gaps after the items
 * are drawn, so dividers sit on top. divider and both sizes must be set before use, and the
 * RecyclerView needs an adapter.
 */
package com.elvivan.tici.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

//网格列表的分割线绘制
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int dividerWidth;
    public int dividerHeight;
    public boolean drawLastDivider;


    /*
     * 获取列数
     * */
    public final int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Grid and staggered managers report their own span count and a linear list counts as one
        // column; any other manager, or none, leaves -1.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }
        return spanCount;
    }

    /**
     * True when pos lies in the final, possibly partial row. With spanCount 3, 9 items give
     * remainder 0, so positions 6 to 8 are last; 10 items give remainder 1, so only position 9 is.
     */
    public final boolean isInLastRow(int pos, int spanCount, int childCount) {
        int remainder = childCount % spanCount;
        if (remainder == 0) {
            if ((pos >= childCount - spanCount)) {
                return true;
            }
        } else {
            if (pos >= childCount - remainder) {
                return true;
            }
        }
        return false;
    }

    /*
     * 判断是否是最后一行item
     * */
    public final boolean isLastItemInGroup(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isInLastRow(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            //如果是纵向排列
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isInLastRow(pos, spanCount, childCount);
            } else {
                // In a horizontal staggered grid, every item whose pos + 1 is a multiple of
                // spanCount counts as last, for example 2, 5 and 8 with spanCount 3.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // A linear list has only its final item as last.
            if (pos == childCount - 1) {
                return true;
            }
        }
        return false;

    }

    /*
     * 绘制每个item底部的水平分割线
     * */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The layout position is used here, matching the position used for the offsets.
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            // Uses the adapter's item count rather than the visible child count, so last-row
            // detection matches getItemOffsets.
            if (isLastItemInGroup(parent, position, getSpanCount(parent), parent.getAdapter().getItemCount()) && !this.drawLastDivider) {
                // 如果是最后一行，则不需要绘制底部
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            //item 原先分割线的位置
            final int topLine = bottom;
            // The strip is dividerHeight tall, the same bottom space getItemOffsets reserves.
            final int bottomLine = bottom + dividerHeight;
            //分割线区域
            divider.setBounds(left, topLine, right, bottomLine);
            divider.draw(c);
        }
    }

    /*
     * 绘制item右侧的竖直分割线
     * */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            // Items that end a row, such as positions 2, 5 and 8 with three columns, get no right
            // divider.
            if ((holder.getAdapterPosition() + 1) % getSpanCount(parent) == 0) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            // Extends down by dividerHeight so the vertical strip also fills the corner where it
            // meets the horizontal divider below.
            final int bottom = child.getBottom() + params.bottomMargin + dividerHeight;
            final int right = child.getRight() + params.rightMargin;
            // The strip runs dividerWidth to the right of the child, which matches the gap between
            // columns, because the right offset of column c plus the left offset of column c + 1
            // add up to dividerWidth.
            int left = right + dividerWidth;
            //最后一个item去掉右边末尾的分割线
            if (i == childCount - 1) {
                left = left - dividerWidth;
            }
            divider.setBounds(right, top, left, bottom);
            divider.draw(c);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        // Layout position, the same one drawHorizontal uses; it can be negative while an item is
        // being removed.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        //位置无效时不设置偏移
        if (itemPosition < 0) {
            return;
        }
        // Left is column * w / span and right is w - (column + 1) * w / span. With w = 30 and 3
        // columns that gives 0/20, 10/10 and 20/0, so every item gives up 20 px and neighbours sit
        // exactly 30 apart. The bottom is dividerHeight, except on the last row, where
        // drawLastDivider decides.
        int column = itemPosition % spanCount;
        //动态计算每个item的左右offset
        outRect.set(column * dividerWidth / spanCount, 0, dividerWidth - (column + 1) * dividerWidth / spanCount, isLastItemInGroup(parent, itemPosition, spanCount, childCount) ? this.drawLastDivider ? dividerHeight : 0 : dividerHeight);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal strips are drawn first, then the vertical ones, which also cover the
        // crossings.
        drawHorizontal(c, parent);
        drawVertical(c, parent);

    }


}
