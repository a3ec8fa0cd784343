/*
 * Item decoration that puts a fixed gap on the left of each item but the first and leaves the
 * other offsets untouched.
 */
package com.elvivan.galvafen.ui.function.ai

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 除首项外，每项左侧留出间距
class RewriteLeftSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A position of -1, returned when the view has no adapter position, also gets no gap.
        if (position > 0) {
            outRect.left = spacing
        }
    }
}
