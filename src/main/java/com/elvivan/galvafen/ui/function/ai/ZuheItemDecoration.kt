/*
 * Offsets every item after adapter position 0 by mSpace pixels on its left, so only the gaps
 * between items widen; unplaced views, at position -1, get nothing.
 */
package com.elvivan.galvafen.ui.function.ai

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ZuheItemDecoration(
    private val mSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //不是第一个的格子设置左边一个
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace
        }
    }
}
