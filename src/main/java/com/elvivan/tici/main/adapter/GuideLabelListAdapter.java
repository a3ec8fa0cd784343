/*
 * Shows each string of the list as the text of one label row in the item_guide_label layout.
 */
package com.elvivan.tici.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;

import org.jetbrains.annotations.NotNull;

public class GuideLabelListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuideLabelListAdapter() {
        super(R.layout.item_guide_label);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
