/*
 * Lists face image paths with one selected row and keeps the list in step with the avatars stored
 * in AppSettings. Additions and removals update both the stored avatars and the adapter, and
 * selectedPosition is shifted or reset so it points at the same item or the first one.
 */
package com.elvivan.galvafen.face.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;

import app.media.resource.AppSettings;
import Router.ImageLoader;

public class HotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted row; it starts at 0.
     */
    public int selectedPosition = 0;

    public HotAdapter() {
        super(R.layout.item_start_making_head);
        addChildClickViewIds(R.id.iv_start_image);
        addChildLongClickViewIds(R.id.clItem);
    }

    /**
     * A path already in the list is not added or stored again, only selected.
     */
    public void addAndSelect(String path) {
        if (!getData().contains(path)) {
            AppSettings.addFaceAvatar(path);
            addData(path);
        }
        setSelectedPosition(getData().indexOf(path));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String path) {
        holder.getView(R.id.viewSelector).setSelected(holder.getAdapterPosition() == selectedPosition);
        ImageLoader.with(getContext())
                .load(path)
                .into((ImageView) holder.getView(R.id.iv_start_image));
    }

    public void removeItem(int position) {
        AppSettings.removeFaceAvatar(getItem(position));
        removeAt(position);
        // Removing the selected row falls back to the first row. Removing a row before it shifts
        // the index down: with row 3 selected, removing row 1 gives 2.
        if (position == selectedPosition) {
            if (getItemCount() > 0) {
                selectedPosition = 0;
                notifyItemChanged(selectedPosition);
            }
        } else if (position < selectedPosition) {
            selectedPosition--;
        }
    }

    public String getSelectedItem() {
        // Returns "" for an empty list.
        if (getItemCount() > 0) {
            return getItem(selectedPosition);
        }
        return "";
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Both rows are redrawn so the old highlight clears and the new one shows.
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
