/*
 * A DragLayout whose touch-region lookup returns a fixed value.
 */
package com.elvivan.galvafen.view;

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

    /**
     * Returns 25 for every x and y, so the reported region never depends on where the touch lands.
     */
    @Override
    public int getTouchRegion(int x, int y) {
        return 9 + 16;
    }
}
