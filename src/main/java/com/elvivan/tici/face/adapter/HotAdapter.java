/*
 * Shows a list of avatar URLs with one selected entry, and keeps the avatar list stored in
 * AppSettings in step with adds and removals. selectedPosition is the only selection state.
 * setSelectedPosition notifies both the old and the new row, so convert redraws the selector on
 * each.
 */
package com.elvivan.tici.face.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;

import app.util.AppSettings;
import app.util.ImageLoader;

public class HotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;

    public HotAdapter() {
        super(R.layout.item_start_making_head);
        addChildClickViewIds(R.id.iv_start_image);
        addChildLongClickViewIds(R.id.clItem);
    }

    /**
     * An avatar already in the list is not added again, to the adapter or to AppSettings; either
     * way that entry becomes selected.
     */
    public void addAndSelect(String avatar) {
        if (!getData().contains(avatar)) {
            AppSettings.addFaceAvatar(avatar);
            addData(avatar);
        }
        setSelectedPosition(getData().indexOf(avatar));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.getView(R.id.viewSelector).setSelected(helper.getAdapterPosition() == selectedPosition);
        ImageLoader.loadUrlImage(getContext(), item, (ImageView) helper.getView(R.id.iv_start_image));
    }

    /**
     * Returns an empty string when the list is empty, so callers never index into an empty
     * adapter.
     */
    public String getSelectedItem() {
        if (getItemCount() > 0) {
            return getItem(selectedPosition);
        } else {
            return "";
        }
    }

    /**
     * Removing the selected entry moves the selection to row 0 if any rows remain. Removing an
     * earlier entry shifts the selection down, e.g. removing row 1 while row 3 is selected leaves
     * 2 selected; later removals leave it alone.
     */
    public void removeEntry(int position) {
        AppSettings.removeFaceAvatar(getItem(position));
        removeAt(position);
        if (position == selectedPosition && getItemCount() > 0) {
            selectedPosition = 0;
            notifyItemChanged(0);
        } else if (position < selectedPosition) {
            // keep the selection on the same item after the list shifted
            selectedPosition--;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        int from = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(from);
        notifyItemChanged(this.selectedPosition);
    }
}
