/*
 * DragLayout variant with a fixed drag region: getDragRegion returns 25 for every position,
 * ignoring its left and top arguments.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoveLayout extends DragLayout {
    public MoveLayout(@NonNull Context context) {
        super(context);
    }

    public MoveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getDragRegion(int left, int top) {
        return 25;
    }
}
