/*
 * Computes gaps between grid cells for a RecyclerView, reducing a GridLayoutManager or
 * StaggeredGridLayoutManager layout to a column index, a column count and, for plain grids, a row
 * index. On every call getItemOffsets reads the orientation and span count from the current layout
 * manager into fields. It then splits spacing across the two sides of each cell so that every cell
 * gives up the same total. With includeEdge the outer edges also get the full gap; without it only
 * the inner gaps are filled.
 */
package com.elvivan.tici.view.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

/**
 * Adds gaps between grid cells, for a GridLayoutManager or StaggeredGridLayoutManager, skipping
 * headerCount leading and footerCount trailing adapter positions. spacing is passed through SizeUtils.dp2px
 * before it is stored.
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    spacing: Int,
    val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {
    var orientation: Int
    /**
     * Divisor for the splits below; for a grid it counts cells of the current item's span size.
     */
    var spanCount = 0
    val spacing: Int
    var headerCount = 0
    var footerCount = 0

    //首个跨行item的索引位
    var firstFullSpan = -1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is the last index, so with 10 items, one header and one footer, positions 1 to 8
        // get gaps.
        val itemCount: Int = state.itemCount - 1
        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
        if (childAdapterPosition in headerCount..itemCount - footerCount) {
            val group: Int
            val spanIndex: Int
            val isFullSpan: Boolean
            val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                val spanSizeLookup: GridLayoutManager.SpanSizeLookup = layoutManager.spanSizeLookup
                val count: Int = layoutManager.spanCount
                val size: Int = spanSizeLookup.getSpanSize(childAdapterPosition)
                // Subtracting headerCount gives the first content row 0 when each header fills its
                // own row.
                group = spanSizeLookup.getSpanGroupIndex(
                    childAdapterPosition,
                    count
                ) - headerCount
                // Dividing by the span size turns span units into columns: with 4 spans and a size
                // of 2, span index 2 becomes column 1 of 2.
                spanIndex =
                    spanSizeLookup.getSpanIndex(childAdapterPosition, count) / size
                isFullSpan = false
                spanCount = count / size
                orientation = layoutManager.orientation
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // -1 means there is no row index, so the first-row test below uses the position
                // and firstFullSpan instead.
                group = -1
                val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
                val lp =
                    layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = lp.spanIndex
                isFullSpan = lp.isFullSpan
                spanCount = layoutManager.spanCount
                orientation = layoutManager.orientation
            } else {
                spanIndex = 0
                group = -1
                isFullSpan = false
            }
            val p = childAdapterPosition - headerCount
            if (includeEdge) {
                if (isFullSpan) {
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    if (orientation == RecyclerView.VERTICAL) {
                        // Edge split: with spacing 12 px and 3 columns, columns 0, 1 and 2 get
                        // left/right 12/4, 8/8 and 4/12, so inner gaps total 12, outer edges are
                        // 12 and each cell gives up 16.
                        outRect.left =
                            spacing - spacing * spanIndex / spanCount
                        outRect.right = spacing * (spanIndex + 1) / spanCount
                    } else {
                        outRect.top =
                            spacing - spacing * spanIndex / spanCount
                        outRect.bottom = spacing * (spanIndex + 1) / spanCount
                    }
                }
                if (group > -1) {
                    // Only the first row gets a leading gap; the trailing gap set below on every
                    // item also fills the space between rows.
                    if (group < 1 && p < spanCount) { //第一组
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing
                        } else {
                            outRect.left = spacing
                        }
                    }
                } else {
                    // Records the first full-span item among the first spanCount positions. This
                    // class never resets it, so later passes reuse it, and items from it onward
                    // are not treated as first-row items.
                    if (firstFullSpan == -1 && p < spanCount && isFullSpan) {
                        firstFullSpan = p
                    }
                    if ((firstFullSpan == -1 || p < firstFullSpan) && p < spanCount) { //第一组
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing
                        } else {
                            outRect.left = spacing
                        }
                    }
                }
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.bottom = spacing
                } else {
                    outRect.right = spacing
                }
            } else {
                if (isFullSpan) {
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    if (orientation == RecyclerView.VERTICAL) {
                        // Inner split: with spacing 12 px and 3 columns, columns 0, 1 and 2 get
                        // left/right 0/8, 4/4 and 8/0, so inner gaps total 12, outer edges stay 0
                        // and each cell gives up 8.
                        outRect.left =
                            spacing * spanIndex / spanCount
                        outRect.right =
                            spacing - spacing * (spanIndex + 1) / spanCount
                    } else {
                        outRect.top =
                            spacing * spanIndex / spanCount
                        outRect.bottom =
                            spacing - spacing * (spanIndex + 1) / spanCount
                    }
                }
                if (group > -1) {
                    // Without edges only rows after the first get a leading gap, so there is no
                    // gap before the first row or after the last.
                    if (group >= 1) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing
                        } else {
                            outRect.left = spacing
                        }
                    }
                } else {
                    if (firstFullSpan == -1 && p < spanCount && isFullSpan) {
                        firstFullSpan = p
                    }
                    // In a staggered grid a leading gap goes to items past the first spanCount
                    // positions, to full-span items other than position 0, and to any item other
                    // than position 0 once a full-span item has been recorded.
                    if (p >= spanCount) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing
                        } else {
                            outRect.left = spacing
                        }
                    } else if (isFullSpan && p != 0) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing
                        } else {
                            outRect.left = spacing
                        }
                    } else if (firstFullSpan != -1 && p != 0) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing
                        } else {
                            outRect.left = spacing
                        }
                    }
                }
            }
        }
    }

    init {
        orientation = RecyclerView.VERTICAL
        this.spacing = SizeUtils.dp2px(spacing.toFloat())
    }
}
