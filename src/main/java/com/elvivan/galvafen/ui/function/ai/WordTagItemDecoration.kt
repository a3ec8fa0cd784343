/*
 * Adds mSpace pixels to the left of each item whose adapter position is above 0, so gaps fall only
 * between items; position 0 and -1 get none.
 */
package com.elvivan.galvafen.ui.function.ai

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WordTagItemDecoration(private val mSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //不是第一个的格子设置左边
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace
        }
    }

}
