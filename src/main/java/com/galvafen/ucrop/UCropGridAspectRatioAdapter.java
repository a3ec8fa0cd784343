/*
 * Shows aspect-ratio choices in a grid through BaseQuickAdapter, drawing each cell with a selected
 * or unselected icon chosen by the item's numeric ratio value. The selection flag lives in the
 * AspectRatio items themselves. setItemSelected clears every selected item, selects the new one
 * and notifies only the changed positions with a payload, so the payload overload of convert
 * redraws them.
 */
package com.galvafen.ucrop;

import androidx.annotation.NonNull;

import com.galvafen.ucrop.model.AspectRatio;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter for the grid aspect ratio options
 */
public class UCropGridAspectRatioAdapter extends BaseQuickAdapter<AspectRatio, BaseViewHolder> {

    /**
     * Every cell is inflated from this one layout.
     */
    public UCropGridAspectRatioAdapter() {
        super(R.layout.galvafen_ucrop_item_grid_aspect_ratio);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AspectRatio item) {
        if (item.isSelected()) {
            helper.setImageResource(R.id.grid_aspect_ratio, getSelectedResource(item));
        } else {
            helper.setImageResource(R.id.grid_aspect_ratio, getUnselectedResource(item));
        }
    }

    /**
     * Ignores the payload contents and redraws exactly as a full bind does, so any non-empty
     * payload just makes the update partial.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, AspectRatio item, @NonNull List<?> payloads) {
        if (item.isSelected()) {
            holder.setImageResource(R.id.grid_aspect_ratio, getSelectedResource(item));
        } else {
            holder.setImageResource(R.id.grid_aspect_ratio, getUnselectedResource(item));
        }
    }

    /**
     * Values 1, 2 and 3 map to their own icons; any other value, for example 0 or 4, falls through
     * to the last icon.
     */
    public final int getUnselectedResource(AspectRatio mItem) {
        if (mItem.getAspectRatio() == 1) {
            return R.drawable.ic_split_aspect_ratio_3_1_unselected;
        } else if (mItem.getAspectRatio() == 2) {
            return R.drawable.ic_split_aspect_ratio_3_2_unselected;
        } else if (mItem.getAspectRatio() == 3) {
            return R.drawable.ic_split_aspect_ratio_3_3_unselected;
        }
        return R.drawable.ic_split_aspect_ratio_3_4_unselected;
    }

    public final int getSelectedResource(AspectRatio mItem) {
        if (mItem.getAspectRatio() == 1) {
            return R.drawable.ic_split_aspect_ratio_3_1_selected;
        } else if (mItem.getAspectRatio() == 2) {
            return R.drawable.ic_split_aspect_ratio_3_2_selected;
        } else if (mItem.getAspectRatio() == 3) {
            return R.drawable.ic_split_aspect_ratio_3_3_selected;
        }
        return R.drawable.ic_split_aspect_ratio_3_4_selected;
    }

    /**
     * Returns early with no notifications if the item is already selected. The index must be
     * within getData(), or get throws. Every selected item is cleared, not just the first one
     * found.
     */
    public void setItemSelected(int selectedPosition) {
        AspectRatio item = getData().get(selectedPosition);
        if (item.isSelected()) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            AspectRatio ratio = getData().get(i);
            if (ratio.isSelected()) {
                ratio.setSelected(false);
                notifyItemChanged(i, 0);
            }
        }
        item.setSelected(true);
        notifyItemChanged(selectedPosition, 1);
    }
}
