/*
 * Works out item offsets for grid and staggered-grid RecyclerViews so that neighbours are
 * separated by an even pixel gap. On each call, getItemOffsets reads the span index, span count
 * and orientation from the layout manager and stores the span count and orientation in fields. It
 * then sets the cross-axis insets from the span index and the leading main-axis inset from the
 * row. With includeEdge the outer border also gets spacing; without it only the gaps between items
 * do. Staggered grids report no row index, so the first full-span item is remembered in a field
 * across calls.
 */
package com.elvivan.tici.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ResourceUtils

class GridSpaceItemDecoration: RecyclerView.ItemDecoration {

    /**
     * 间隔大小
     */
    private var spacing = 0

    /**
     * Grid的列数，StaggeredGrid的span数
     */
    private var spanCount = 0

    /**
     * 方向，0 horizontal， 1 vertical
     */
    private var orientation = 1

    /**
     * header 偏移
     */
    private var headerCount: Int = 0

    /**
     * footer 偏移
     */
    private var footerCount: Int = 0

    /**
     * 是否包含边缘
     */
    private var includeEdge: Boolean = false

    /**
     * full item 第一个的 position
     */
    private var firstFullSpanPosition: Int = -1

    /**
     * includeEdge defaults to true.
     */
    constructor(context: Context, @DimenRes dimenRes: Int) : this(context, dimenRes, true)

    constructor(context: Context, @DimenRes dimenRes: Int, includeEdge: Boolean) {
        this.spacing = ResourceUtils.getDimenPixelSize(context, dimenRes)
        this.includeEdge = includeEdge
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position (-1) falls below headerCount and gets no offset.
        val lastPosition = state.itemCount - 1
        val position = parent.getChildAdapterPosition(view)
        if (position in headerCount..lastPosition - footerCount) {
            var spanIndex = 0
            // -1 means no row index is known, which is the staggered case.
            var spanGroupIndex = -1
            var isFullSpan = false
            when(val layoutManager = parent.layoutManager) {
                is GridLayoutManager -> {
                    val normalLookup = layoutManager.spanSizeLookup
                    val totalSpanCount = layoutManager.spanCount
                    val spanSize = normalLookup.getSpanSize(position)
                    orientation = layoutManager.orientation
                    // An item's span size shrinks the column count it is laid out against: with 4
                    // total spans and span size 2, spanCount is 2 and span index 2 maps to column
                    // 1.
                    spanCount = totalSpanCount / spanSize
                    spanIndex = normalLookup.getSpanIndex(position, totalSpanCount) / spanSize
                    // The span group index is the row, or the column for horizontal grids.
                    spanGroupIndex = normalLookup.getSpanGroupIndex(position, totalSpanCount) - headerCount
                }
                is StaggeredGridLayoutManager -> {
                    val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    spanIndex = params.spanIndex
                    isFullSpan = params.isFullSpan
                    spanCount = layoutManager.spanCount
                    orientation = layoutManager.orientation
                }
            }
            val itemPosition = position - headerCount
            if (includeEdge) {
                // Full-span items get zero left and right insets.
                if (isFullSpan) {
                    outRect.left = 0
                    outRect.right = 0
                }
                else {
                    if (orientation == RecyclerView.VERTICAL) {
                        // Example with spacing 12 and 3 columns: column 0 gets 12/4, column 1 gets
                        // 8/8, column 2 gets 4/12. Each gap between columns adds up to 12, and so
                        // do the outer edges.
                        outRect.left = spacing - spanIndex * spacing / spanCount
                        outRect.right = (spanIndex + 1) * spacing / spanCount
                    } else {
                        outRect.top = spacing - spanIndex * spacing / spanCount
                        outRect.bottom = (spanIndex + 1) * spacing / spanCount
                    }
                }
                // item top
                if (spanGroupIndex > -1) {
                    // Only items in the first row get the leading edge.
                    if (spanGroupIndex < 1 && itemPosition < spanCount) {
                        if(orientation == RecyclerView.VERTICAL){
                            outRect.top = spacing
                        }else {
                            outRect.left = spacing
                        }
                    }
                }else {
                    // Record the first full-span item among the first spanCount positions. The
                    // value is set once and kept for later calls.
                    if(firstFullSpanPosition == -1 && itemPosition < spanCount && isFullSpan) {
                        firstFullSpanPosition = itemPosition
                    }
                    // In a staggered grid, the first-row items that come before the first
                    // full-span item get the leading edge.
                    if((firstFullSpanPosition == -1 || itemPosition < firstFullSpanPosition) && itemPosition < spanCount) {
                        if(orientation == RecyclerView.VERTICAL){
                            outRect.top = spacing
                        }else {
                            outRect.left = spacing
                        }
                    }
                }
                // Each item gets trailing spacing. Together with the first-row leading edge, this
                // spaces every row and both outer edges.
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.bottom = spacing
                }else {
                    outRect.right = spacing
                }
            }else {
                if (isFullSpan) {
                    outRect.left = 0
                    outRect.right = 0
                }
                else {
                    if (orientation == RecyclerView.VERTICAL) {
                        // Example with spacing 12 and 3 columns: column 0 gets 0/8, column 1 gets
                        // 4/4, column 2 gets 8/0. Inner gaps are 12 and the outer edges get
                        // nothing.
                        outRect.left = spanIndex * spacing / spanCount
                        outRect.right = spacing - (spanIndex + 1) * spacing / spanCount
                    } else {
                        outRect.top = spanIndex * spacing / spanCount
                        outRect.bottom = spacing - (spanIndex + 1) * spacing / spanCount
                    }
                }
                // item top
                if (spanGroupIndex > -1) {
                    // Rows after the first get the gap on their leading side, so the first row
                    // touches the edge.
                    if (spanGroupIndex >= 1) {
                        if(orientation == RecyclerView.VERTICAL){
                            outRect.top = spacing
                        }else {
                            outRect.left = spacing
                        }
                    }
                }else {
                    if(firstFullSpanPosition == -1 && itemPosition < spanCount && isFullSpan) {
                        firstFullSpanPosition = itemPosition
                    }
                    // A leading gap is added to items past the first spanCount positions. Once a
                    // full-span item has been seen, it is also added to every item except position
                    // 0.
                    if(itemPosition >= spanCount || isFullSpan && itemPosition != 0 || firstFullSpanPosition != -1 && itemPosition != 0) {
                        if(orientation == RecyclerView.VERTICAL){
                            outRect.top = spacing
                        }else {
                            outRect.left = spacing
                        }
                    }
                }
            }
        }
    }

}
