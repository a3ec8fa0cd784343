/*
 * Shows each string item as an opaque color swatch in view_color. Items must be six hex digits:
 * "FF8800" becomes "#FFFF8800", and any other input makes Color.parseColor throw
 * IllegalArgumentException.
 */
package com.elvivan.tici.beauty.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;

import org.jetbrains.annotations.NotNull;

public class ColorListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ColorListAdapter() {
        super(R.layout.item_color_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String colorHex) {
        // items are RGB hex strings without alpha
        holder.setBackgroundColor(R.id.view_color, Color.parseColor("#FF" + colorHex));
    }
}
