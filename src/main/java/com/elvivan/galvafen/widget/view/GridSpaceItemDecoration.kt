/*
 * Computes per-item offsets for grid and staggered grid RecyclerViews, so that content items are
 * evenly spaced and header and footer positions get no offsets. Spacing is converted from dp to px
 * once, in the constructor. The chained setters for header and footer counts should run before
 * layout. Each getItemOffsets call reads the current layout manager and overwrites the orientation
 * and spanCount fields. firstFullSpanIndex is kept across calls.
 */
package com.elvivan.galvafen.widget.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

class GridSpaceItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Spacing in pixels, not dp.
     */
    private var spacing = 0
    private var headerCount = 0
    private var footerCount = 0
    private var spanCount = 0
    /**
     * Content position of the first full-span staggered item found among the first spanCount
     * positions. It is set once and never reset, and -1 means none has been found yet.
     */
    private var firstFullSpanIndex = -1

    private var orientation = RecyclerView.VERTICAL
    private var includeEdge = false


    constructor(spacing: Int) {
        this.spacing = SizeUtils.dp2px(spacing.toFloat())
        this.includeEdge = true
    }

    fun setHeaderCount(headerCount: Int): GridSpaceItemDecoration {
        this.headerCount = headerCount
        return this
    }

    fun setFooterCount(footerCount: Int): GridSpaceItemDecoration {
        this.footerCount = footerCount
        return this
    }

    fun setHeaderAndFooterCount(headerCount: Int, footerCount: Int): GridSpaceItemDecoration {
        this.headerCount = headerCount
        this.footerCount = footerCount
        return this
    }

    /**
     * @param spacing 间距
     * @param edge    为true时边缘也留出间距,否则间距只在条目之间等分。
     */
    constructor(spacing: Int, edge: Boolean) {
        this.spacing = SizeUtils.dp2px(spacing.toFloat())
        this.includeEdge = edge
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = state.itemCount
        val itemPosition = parent.getChildAdapterPosition(view)
        // Example: with itemCount 10, one header and one footer, only positions 1..8 get offsets.
        // NO_POSITION (-1) also falls outside this range.
        if (itemPosition !in this.headerCount..(itemCount - 1 - this.footerCount)) {
            return
        }

        var column = 0
        var row = -1
        var isFullSpan = false
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanSizeLookup = layoutManager.spanSizeLookup
                val spanCount = layoutManager.spanCount
                val spanSIze = spanSizeLookup.getSpanSize(itemPosition)
                this.orientation = layoutManager.orientation
                // Treats a wide item as one column of a narrower grid. Example: with spanCount 4
                // and span size 2, the grid counts 2 columns, and spanIndex 2 becomes column 1.
                this.spanCount = spanCount / spanSIze
                column = spanSizeLookup.getSpanIndex(itemPosition, spanCount) / spanSIze
                // Subtracting headerCount makes the first content row 0 only when each header
                // fills its own span group.
                row = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount) - headerCount
            }
            is StaggeredGridLayoutManager -> {
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                this.orientation = (layoutManager as StaggeredGridLayoutManager).orientation
                column = layoutParams.spanIndex
                isFullSpan = layoutParams.isFullSpan
                this.spanCount = (layoutManager as StaggeredGridLayoutManager).spanCount
                // -1 marks the staggered path for the row checks below.
                row = -1
            }
        }
        val curPosition = itemPosition - this.headerCount
        if (this.includeEdge) {
            if (isFullSpan) {
                outRect.left = 0
                outRect.right = 0
            } else {
                if (this.orientation == RecyclerView.VERTICAL) {
                    // The left and right shares add up to one spacing per gap and to a full
                    // spacing at both outer edges. Example with 30px and 3 columns: the insets are
                    // 30/10, 20/20 and 10/30.
                    outRect.left = this.spacing - column * this.spacing / this.spanCount
                    outRect.right = (column + 1) * this.spacing / this.spanCount
                } else {
                    outRect.top = this.spacing - column * this.spacing / this.spanCount
                    outRect.bottom = (column + 1) * this.spacing / this.spanCount
                }
            }

            if (row > -1) {
                // grid 
                if (row < 1 && curPosition < this.spanCount) {
                    if (this.orientation == RecyclerView.VERTICAL) {
                        outRect.top = this.spacing
                    } else {
                        outRect.left = this.spacing
                    }
                }
            } else {
                if (firstFullSpanIndex == -1 && curPosition < spanCount && isFullSpan) {
                    firstFullSpanIndex = curPosition;
                }
                // Example: with 2 spans and a full-span item at content position 1, only position
                // 0 gets top spacing.
                if ((firstFullSpanIndex == -1 || curPosition < firstFullSpanIndex) && curPosition < spanCount) {
                    // staggered grid . 
                    if (this.orientation == RecyclerView.VERTICAL) {
                        outRect.top = this.spacing
                    } else {
                        outRect.left = this.spacing
                    }
                }
            }

            //底间距为间距大小
            if (this.orientation == RecyclerView.VERTICAL) {
                // Every content item gets a full spacing on its bottom (vertical) or right
                // (horizontal) edge.
                outRect.bottom = this.spacing
            } else {
                outRect.right = this.spacing
            }
        } else {
            if (isFullSpan) {
                outRect.left = 0
                outRect.right = 0
            } else {
                if (this.orientation == RecyclerView.VERTICAL) {
                    // Without edges the outer sides get 0. Example with 30px and 3 columns: the
                    // insets are 0/20, 10/10 and 20/0.
                    outRect.left = column * this.spacing / this.spanCount
                    outRect.right =
                        this.spacing - (column + 1) * this.spacing / this.spanCount
                } else {
                    outRect.top = column * this.spacing / this.spanCount
                    outRect.bottom = this.spacing - (column + 1) * this.spacing / this.spanCount
                }
            }

            if (row > -1) {
                // grid 
                if (row >= 1) {
                    if (this.orientation == RecyclerView.VERTICAL) {
                        outRect.top = this.spacing
                    } else {
                        outRect.left = this.spacing
                    }
                }
            } else {
                if (firstFullSpanIndex == -1 && curPosition < spanCount && isFullSpan) {
                    firstFullSpanIndex = curPosition
                }
                // staggered grid .
                if (curPosition >= spanCount || isFullSpan && curPosition != 0 || firstFullSpanIndex != -1 && curPosition != 0) {
                    if (this.orientation == RecyclerView.VERTICAL) {
                        outRect.top = this.spacing
                    } else {
                        outRect.left = this.spacing
                    }
                }
            }
        }
    }
}
