/*
 * Assigns the fragment's RecyclerView field from the inflated view, looking it up by id and
 * checking its type. unbind nulls the field, and a second unbind throws IllegalStateException
 * because the first call clears target.
 */
package com.elvivan.tici.fictitious;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class VirtualBackgroundCustomFragment_ViewBinding implements Unbinder {
    public VirtualBackgroundCustomFragment target;

    @UiThread
    public VirtualBackgroundCustomFragment_ViewBinding(VirtualBackgroundCustomFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualBackgroundCustomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
