/*
 * Pads every RecyclerView item by the same pixel spacing on all four sides.
 */
package com.elvivan.galvafen.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public ItemOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Converts the dimension resource to whole pixels with getDimensionPixelSize, then delegates
     * to the pixel constructor.
     */
    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever super set; since neighbours each add spacing, spacing 8 gives 16 px
        // between items but only 8 px at the list edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
