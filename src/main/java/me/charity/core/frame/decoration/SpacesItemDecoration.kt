/*
 * Adds equal gaps between RecyclerView items and paints each gap with a solid colour, for vertical
 * or horizontal lists. Construction fixes the orientation and the item range that gets gaps, and
 * configure then supplies the paint and three pixel sizes. getItemOffsets reserves the space, and
 * onDraw fills that same space through one of the two draw methods. Until configure runs, the
 * paint is null, so nothing is reserved or drawn.
 */
package me.charity.core.frame.decoration

import app.util.getColor1
import app.util.getDimension2
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import me.charity.core.R

/**
 * 等间距分割线
 * 未设置 paint 时既不画线，也不留间距
 */
class SpacesItemDecoration : RecyclerView.ItemDecoration {
    /**
     * Every shorter constructor delegates to the four-argument one, defaulting to VERTICAL,
     * startPosition 0 and endOffset 0.
     */
    constructor(context: Context) : this(context, RecyclerView.VERTICAL, 0, 0)
    constructor(context: Context, orientation: Int) : this(context, orientation, 0, 0)
    constructor(context: Context, orientation: Int, startPosition: Int) : this(
        context,
        orientation,
        startPosition,
        0
    )

    /**
     * withOrientation runs last so that a value other than VERTICAL or HORIZONTAL throws
     * IllegalArgumentException during construction.
     */
    constructor(context: Context, orientation: Int, startPosition: Int, endOffset: Int) : super() {
        this.context = context
        this.startPosition = startPosition
        this.endOffset = endOffset
        withOrientation(orientation)
    }

    /**
     * Every constructor assigns this field, which makes the !! dereferences in configure hold.
     */
    private var context: Context? = null


    //限制开始的位置
    var startPosition: Int = 0
        private set

    // 末尾不绘制分割线的 item 数量
    var endOffset: Int = 0
        private set

    // 分割线宽度
    var spacing = 0
        private set
    /**
     * Null until configure runs. Both getItemOffsets and onDraw return early while it is null.
     */
    private var paint: Paint? = null


    /**
     * @see RecyclerView.HORIZONTAL
     * @see RecyclerView.VERTICAL
     */
    var orientation = 0
        private set

    /**
     * These are pixel sizes. In offsets they pad only position 0 or the last item, but in drawing
     * they inset every line at both ends.
     */
    private var endSpacing = 0
    private var startSpacing = 0

    /**
     * 设置 分割线的颜色和距离。[spacing] 是间隔,[startSpacing]是头部距离，[endSpacing]是尾部距离
     */
    fun configure(
        @ColorRes colorRes: Int,
        @DimenRes spacing: Int,
        @DimenRes startSpacing: Int,
        @DimenRes endSpacing: Int
    ) {
        // This must be called before the decoration shows anything. The three dimension resources
        // are resolved through the stored context.
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context!!.getColor1(colorRes)
        }
        this.spacing = context!!.getDimension2(spacing)
        this.startSpacing = context!!.getDimension2(startSpacing)
        this.endSpacing = context!!.getDimension2(endSpacing)
    }


    /**
     * Passes R.dimen.dp_0 for both the head and the tail size, leaving only the gap size from
     * spacingRes.
     */
    fun setSpacingOnly(
        @ColorRes colorRes: Int,
        @DimenRes spacingRes: Int
    ) = configure(colorRes, spacingRes, R.dimen.dp_0, R.dimen.dp_0)

    /**
     * 设置方向。
     * [RecyclerView.VERTICAL] 或者 [RecyclerView.HORIZONTAL]
     */
    fun withOrientation(orientation: Int): SpacesItemDecoration {
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw IllegalArgumentException(
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
            )
        }
        this.orientation = orientation
        return this
    }


    /**
     * This only stores the values. The new range takes effect on the next layout and draw pass the
     * RecyclerView performs.
     */
    fun setRange(startPosition: Int, endOffset: Int) {
        this.startPosition = startPosition
        this.endOffset = endOffset
    }

    fun updateEndOffset(endOffset: Int) {
        this.endOffset = endOffset
    }

    fun updateStartPosition(startPosition: Int) {
        this.startPosition = startPosition
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (paint == null){
            outRect.set(0,0,0,0)
            return
        }

        // Example: with itemCount 10, startPosition 1 and endOffset 2, positions 1..7 are in
        // range, while 0, 8 and 9 are outside it.
        val itemCount = state.itemCount
        val childPosition = parent.getChildAdapterPosition(view)

        val isLimitRange =
            startPosition <= childPosition && childPosition <= itemCount - 1 - endOffset
        if (orientation == RecyclerView.VERTICAL) {
            if (isLimitRange) {
                outRect.set(
                    0,
                    if (childPosition == 0) startSpacing else 0,
                    0,
                    spacing
                )
            } else {
                // Outside the range, only the last position (9 in the example above) gets
                // endSpacing below it; every other item gets no offset.
                outRect.set(
                    0,
                    0,
                    0,
                    if (childPosition == itemCount - 1) endSpacing else 0
                )
            }
        } else {
            // This mirrors the vertical case, with the gap placed to the right and the head
            // padding placed to the left.
            if (isLimitRange) {
                outRect.set(
                    if (childPosition == 0) startSpacing else 0,
                    0,
                    spacing,
                    0
                )
            } else {
                outRect.set(
                    0,
                    0,
                    if (childPosition == itemCount - 1) endSpacing else 0,
                    0
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager or a configured paint, there is nothing to draw.
        if (parent.layoutManager == null || paint == null) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontalDividers(canvas, parent, state)
        } else {
            drawVerticalDividers(canvas, parent, state)
        }
    }

    /**
     * 绘制水平的线（纵向列表时使用）
     */
    fun drawHorizontalDividers(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The canvas is saved here so that the optional clipRect below is undone by the matching
        // restore at the end.
        canvas.save()
        val left: Int
        val right: Int
        // When clipToPadding is set, lines span only the padded content area and are clipped to
        // it. Otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        val itemCount = state.itemCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            // This is the same range test as in getItemOffsets, so a line is drawn only where
            // space below the child was reserved.
            val isLimitRange = index >= startPosition && index <= itemCount - 1 - endOffset
            if (isLimitRange && paint != null) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts below the child's bottom margin and is spacing pixels tall,
                // matching the bottom offset set for in-range items.
                val top = child.bottom + params.bottomMargin
                val bottom = top + spacing
                canvas.drawRect(
                    (left + startSpacing).toFloat(),
                    top.toFloat(),
                    (right - endSpacing).toFloat(),
                    bottom.toFloat(),
                    paint!!
                )
            }
        }
        canvas.restore()
    }

    /**
     * 绘制垂直的线（横向列表时使用）
     */
    fun drawVerticalDividers(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        val itemCount = state.itemCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            // This uses the same range rule as getItemOffsets, so lines fill only the gaps that
            // were reserved to the right of children.
            val isLimitRange = index >= startPosition && index <= itemCount - 1 - endOffset
            if (isLimitRange && paint!= null) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line begins after the right margin and is spacing pixels wide, and
                // startSpacing and endSpacing shorten it at the top and bottom.
                val left = child.right + params.rightMargin
                val right = left + spacing
                canvas.drawRect(
                    left.toFloat(),
                    (top + startSpacing).toFloat(),
                    right.toFloat(),
                    (bottom - endSpacing).toFloat(),
                    paint!!
                )
            }
        }
        canvas.restore()
    }

}
