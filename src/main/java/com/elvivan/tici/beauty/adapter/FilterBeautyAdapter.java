/*
 * Binds filter items as cells with a name and an icon, where the icon is found by name and only
 * the selected row shows a check mark. The row layout is inflated by name when a view holder is
 * created, not passed to the base constructor. setSelectedPosition moves the check mark by
 * rebinding all rows.
 */
package com.elvivan.tici.beauty.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.FilterItemBean;

import app.media.resource.ResourceUtils;

import org.jetbrains.annotations.NotNull;

public class FilterBeautyAdapter extends BaseQuickAdapter<FilterItemBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first filter shows as checked before any selection is made.
     */
    public int selectedPosition = 0;

    public FilterBeautyAdapter() {
        // The base class never inflates layout id 0, because onCreateDefViewHolder is overridden
        // below.
        super(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, FilterItemBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_image, ResourceUtils.getDrawableId(item.getIcon()))
                .setGone(R.id.view_checked, selectedPosition != holder.getAdapterPosition());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows clears the old check mark and shows the new one.
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        // the item layout is resolved by name at runtime
        View layout = ResourceUtils.inflateLayout("item_filter_beauty");
        return createBaseViewHolder(layout);
    }
}
