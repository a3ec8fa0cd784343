/*
 * Binds face beauty items as cells with a name and an icon, and marks one selected cell with a
 * border drawable. The selection is held in selectedPosition. setSelectedPosition stores it and
 * rebinds every row, and getSelectedProgress reads the selected item's value as an integer.
 */
package com.elvivan.tici.beauty.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.FaceItemBean;

import org.jetbrains.annotations.NotNull;

public class FaceBeautyAdapter extends BaseQuickAdapter<FaceItemBean, BaseViewHolder> {

    /**
     * -1 means no cell is selected. During binding this value is compared with each row's adapter
     * position.
     */
    public int selectedPosition = -1;

    public FaceBeautyAdapter() {
        super(R.layout.item_face_beauty);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, FaceItemBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_image, item.getDrawableUnSel())
                .setBackgroundResource(R.id.iv_image, holder.getAdapterPosition() == selectedPosition
                        ? R.drawable.ic_beauty_selected_border : R.color.transparent);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows, so the old selected cell loses its border as the new one gains it.
        notifyDataSetChanged();
    }

    public int getSelectedProgress() {
        // Returns 0 when nothing is selected. Otherwise it returns the value times 100 with the
        // fraction dropped, so 0.5 gives 50.
        if (selectedPosition != -1)
            return (int) (getItem(selectedPosition).getValue() * 100);
        else
            return 0;
    }
}
