/*
 * Reserves a gap after each list item and paints that gap as a colored bar. setColorAndSpacing
 * must run first: while paint is null, getItemOffsets gives zero insets and onDraw draws nothing.
 * Header and footer positions get neither gap nor bar. edgeStart and edgeEnd do two jobs: they add
 * space before position 0 and after the last position, and they shorten each bar at both ends.
 * onDraw picks the draw method that matches the direction of the gap.
 */
package com.elvivan.tici.view.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils

class SpacesItemDecoration @JvmOverloads constructor(orientation: Int = RecyclerView.VERTICAL,
                                                     headerCount: Int = 0,
                                                     footerCount: Int = 0) : RecyclerView.ItemDecoration() {
    //方向
    var orientation = 0

    var headerCount = 0
    var footerCount = 0
    private val mBounds = Rect()

    var paint: Paint? = null
    var spacing = 0
    var edgeStart = 0
    var edgeEnd = 0

    /**
     * Draws a bar of width spacing just to the right of each visible child, for lists laid out
     * horizontally.
     */
    fun drawVertical(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val top: Int
        val bottom: Int
        // With clipToPadding the bars stay inside the padded area, and the save/restore pair
        // removes that clip afterwards.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        val itemCount = state.itemCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            // Copied into a local because Kotlin will not smart-cast a mutable property after a
            // null check.
            val paint = paint
            // itemCount is the last index here, so with 6 items and one footer, position 5 is
            // skipped.
            if (childAdapterPosition < headerCount || childAdapterPosition > itemCount - footerCount) continue
            if (paint != null) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val dividerLeft = child.right + layoutParams.rightMargin
                val dividerRight = dividerLeft + spacing
                c.drawRect(dividerLeft.toFloat(), (top + edgeStart).toFloat(), dividerRight.toFloat(), (bottom - edgeEnd).toFloat(), paint)
            }
        }
        c.restore()
    }

    fun drawHorizontal(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        val itemCount = state.itemCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            val paint = paint
            if (childAdapterPosition < headerCount || childAdapterPosition > itemCount - footerCount) continue
            if (paint != null) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // The bar starts at the child's bottom margin edge and fills the gap that
                // getItemOffsets left below the child.
                val dividerTop = child.bottom + layoutParams.bottomMargin
                val dividerBottom = dividerTop + spacing
                c.drawRect((left + edgeStart).toFloat(), dividerTop.toFloat(), (right - edgeEnd).toFloat(), dividerBottom.toFloat(), paint)
            }
        }
        c.restore()
    }

    /**
     * @param orientation 取值：RecyclerView.HORIZONTAL  RecyclerView.VERTICAL
     */
    fun setOrientation(orientation: Int): SpacesItemDecoration {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
        this.orientation = orientation
        return this
    }

    /**
     * All sizes are passed through SizeUtils.dp2px and the color through ColorUtils.getColor before use. Calling this again
     * replaces the paint.
     */
    fun setColorAndSpacing(color: Int, spacing: Int, edgeStart: Int, edgeEnd: Int): SpacesItemDecoration {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.paint = paint
        paint.style = Paint.Style.FILL
        paint.color = ColorUtils.getColor(color)
        this.spacing = SizeUtils.dp2px(spacing.toFloat())
        this.edgeStart = SizeUtils.dp2px(edgeStart.toFloat())
        this.edgeEnd = SizeUtils.dp2px(edgeEnd.toFloat())
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint
        if (paint == null) { // 屏蔽间距
            outRect.set(0, 0, 0, 0)
            return
        }
        val itemCount = state.itemCount - 1
        val adapterPosition = parent.getChildAdapterPosition(view)
        val normalItem = adapterPosition in headerCount..itemCount - footerCount
        if (orientation == RecyclerView.VERTICAL) {
            if (normalItem) {
                // Position 0 gets edgeStart only when headerCount is 0, because otherwise it is
                // not a normal item. For example, with 5 items, no header and one footer,
                // positions 0 to 3 get spacing below, position 0 also gets edgeStart above, and
                // the footer at 4 gets edgeEnd below. A view without an adapter position (-1)
                // falls into the zero branch.
                outRect.set(0, if (adapterPosition == 0) edgeStart else 0, 0, spacing)
            } else {
                outRect.set(0, 0, 0, if (adapterPosition == itemCount) edgeEnd else 0)
            }
        } else {
            if (normalItem) {
                outRect.set(if (adapterPosition == 0) edgeStart else 0, 0, spacing, 0)
            } else {
                // In the horizontal branch the last position gets edgeEnd, as the vertical
                // branch does.
                outRect.set(0, 0, if (adapterPosition == itemCount) edgeEnd else 0, 0)
            }
        }
    }

    /**
     * ItemDecoration.onDraw runs before the children draw, so the bars lie under the items; a
     * vertical list gets horizontal bars.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager == null || paint == null) return
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent, state)
        } else {
            drawVertical(c, parent, state)
        }
    }

    init {
        // An invalid orientation throws IllegalArgumentException during construction.
        setOrientation(orientation)
        this.headerCount = headerCount
        this.footerCount = footerCount
    }
}
