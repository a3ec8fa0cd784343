/*
 * Spaces a three-column grid: the column gap is split between neighbours, outer edges stay flush,
 * and rows after the first get a top gap.
 */
package com.elvivan.galvafen.ui.function.ai

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RewriteGridItemDecoration(private val spacing: Int, private val verticalSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % 3
        // With spacing 20, columns 0, 1 and 2 get left/right offsets of 0/10, 10/10 and 10/0.
        outRect.left = if (column == 0) 0 else spacing / 2
        outRect.right = if (column == 2) 0 else spacing / 2
        // Positions 0 to 2 form the first row, so only later rows get the vertical gap.
        outRect.top = if (position >= 3) verticalSpacing else 0
    }
}
