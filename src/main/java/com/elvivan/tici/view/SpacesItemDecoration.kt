/*
 * Reserves a fixed gap after each list item and, when a Paint is set, fills that gap with a bar.
 * getItemOffsets sets aside spaceAfter behind every inner item, plus spaceBefore ahead of position
 * 0. onDraw then chooses the vertical or horizontal drawing routine by orientation to paint over
 * those gaps. While divider is null, every offset is zero and nothing is drawn.
 */
package com.elvivan.tici.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * 方向，0 horizontal， 1 vertical
     */
    private var orientation = 0

    /**
     * header 偏移
     */
    private var headerCount: Int = 0

    /**
     * footer 偏移
     */
    private var footerCount: Int = 0

    /**
     * 边前偏移距离
     */
    private var spaceBefore: Int = 0

    /**
     * 边后偏移距离
     */
    private var spaceAfter: Int = 0

    /**
     * 头/尾 偏移距离
     */
    private var edgeSpace: Int = 0

    /**
     * A null Paint turns off both the spacing and the drawing.
     */
    private var divider: Paint? = null

    private fun drawHorizontalDividers(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val top: Int
        val bottom: Int
        // With clipToPadding on, bars are clipped to the padded area and span only its height.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        val lastPosition = state.itemCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Header, footer and unpositioned (-1) children are skipped.
            if (position < headerCount || position > lastPosition - footerCount) {
                continue
            }
            if (divider == null) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts at the child's right edge past its margin and is spaceAfter wide.
            // Vertically it is inset by spaceBefore at the top and edgeSpace at the bottom.
            val left = child.right + params.rightMargin
            val right = left + spaceAfter
            divider?.let {
                c.drawRect(left.toFloat(), (top + spaceBefore).toFloat(), right.toFloat(), (bottom - edgeSpace).toFloat(), it)
            }
        }
        c.restore()
    }

    private fun drawVerticalDividers(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            // Clipping keeps bars inside the padding when the RecyclerView does not draw into it.
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        val lastPosition = state.itemCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < headerCount || position > lastPosition - footerCount) {
                continue
            }
            if (divider == null) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: a child with bottom 100, bottom margin 4 and spaceAfter 2 gets a bar from
            // 104 to 106. The bar is inset horizontally by spaceBefore on the left and edgeSpace
            // on the right.
            val top = child.bottom + params.bottomMargin
            val bottom = top + spaceAfter
            divider?.let {
                c.drawRect((left + spaceBefore).toFloat(), top.toFloat(), (right - edgeSpace).toFloat(), bottom.toFloat(), it)
            }
        }
        c.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets are zeroed before returning, so no gap is reserved while no divider is set.
        if(divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val lastPosition = state.itemCount - 1
        val position = parent.getChildAdapterPosition(view)
        val isInner = position in headerCount..lastPosition - footerCount

        if (orientation == RecyclerView.VERTICAL) {
            if (isInner) {
                // Only position 0 gets spaceBefore on top. Every inner item gets spaceAfter below,
                // which matches the bar drawn there.
                outRect.set(0, if (position == 0) spaceBefore else 0, 0, spaceAfter)
            } else {
                // Outside the inner range, only the last position gets bottom spacing, set to
                // edgeSpace.
                outRect.set(0, 0, 0, if (position == lastPosition) edgeSpace else 0)
            }
        } else {
            if (isInner) {
                outRect.set(if (position == 0) spaceBefore else 0, 0, spaceAfter, 0)
            } else {
                outRect.set(0, 0, if (position == lastPosition) spaceBefore else 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager nothing is drawn.
        if (parent.layoutManager == null || divider == null) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVerticalDividers(c, parent, state)
        } else {
            drawHorizontalDividers(c, parent, state)
        }
    }

}
