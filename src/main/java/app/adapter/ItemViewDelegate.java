/*
 * Abstract delegate whose subclasses bind items of type T into a BaseViewHolder and may override
 * the default view-type and click hooks.
 */
package app.adapter;

import android.view.View;

import com.elvivan.galvafen.faceunity.base.BaseViewHolder;

public abstract class ItemViewDelegate<T> {
    public abstract void convert(int itemLayout, BaseViewHolder holder, T item, int position);

    public int getItemViewType(T item, int position) {
        return 0;
    }

    public void onItemClick(View view, T item, int position) {
    }

    public boolean onItemLongClick(View view, T item, int position) {
        // Returning false reports the long click as not handled.
        return false;
    }
}
