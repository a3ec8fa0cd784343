/*
 * Gives the beauty control panels a shared setup. initRecyclerView lays a RecyclerView out as a
 * single horizontal row and turns off change animations. updateSelection flips the selected flag
 * on the affected row views directly, without going back through the adapter.
 */
package com.elvivan.galvafen.faceunity.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elvivan.galvafen.faceunity.base.BaseListAdapter;

/**
 * Base of the beauty control panels: a horizontal item list whose selected row is restyled in
 * place.
 */
public class BaseControlView extends FrameLayout {
    /**
     * Holds the constructor context for initRecyclerView's LinearLayoutManager. Every constructor
     * ends in the three-argument one, which sets it.
     */
    public Context context;

    public BaseControlView(@NonNull Context context) {
        this(context, null);
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /** Moves the selected state from the row at oldPosition to the row at newPosition (-1: none). */
    public <T> void updateSelection(BaseListAdapter<T> adapter, int oldPosition, int newPosition) {
        // A negative position such as -1 means no row, and a row whose holder view is null is
        // skipped. Example: moving from 2 to 5 when getHolderView(2) is null clears nothing and
        // selects row 5.
        if (oldPosition >= 0 && adapter.getHolderView(oldPosition) != null) {
            adapter.getHolderView(oldPosition).setSelected(false);
        }
        if (newPosition >= 0 && adapter.getHolderView(newPosition) != null) {
            adapter.getHolderView(newPosition).setSelected(true);
        }
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Tells the RecyclerView that adapter changes do not change its own size, so it need not
        // lay itself out again for them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // With change animations off, a changed row redraws in place. The check leaves alone an
        // animator that is not a SimpleItemAnimator.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }
}
