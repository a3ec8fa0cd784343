package app.beauty.render.face.listener;

import android.view.View;

import com.elvivan.tici.faceunity.base.BaseViewHolder;

/**
 * Binds and handles the rows of a BaseListAdapter. getItemType picks the row layout (an index into
 * the adapter's layout ids); long clicks are not consumed unless overridden.
 */
public interface ItemListener<T> {

    void bindItem(int viewType, BaseViewHolder holder, T item, int position);

    void onItemClick(View view, T item, int position);

    default boolean onItemLongClick(View view, T item, int position) {
        return false;
    }

    default int getItemType(T item, int position) {
        return 0;
    }
}
