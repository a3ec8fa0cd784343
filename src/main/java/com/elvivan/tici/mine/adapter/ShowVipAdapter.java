/*
 * Shows membership tier cards whose layout is chosen by item type: types 1, 2 and 3 each map to
 * their own layout.
 */
package com.elvivan.tici.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.ShowTypeBean;

import org.jetbrains.annotations.NotNull;

public class ShowVipAdapter extends BaseMultiItemQuickAdapter<ShowTypeBean, BaseViewHolder> {

    public ShowVipAdapter() {
        // Null data starts the adapter with an empty list, and items are supplied later.
        super(null);
        addItemType(1, R.layout.item_news_supervip);
        addItemType(2, R.layout.item_news_freevip);
        addItemType(3, R.layout.item_partner);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ShowTypeBean item) {
        // This runs for every type, so each of the three layouts needs views with the textview and
        // tv_vipdetail ids.
        holder.setText(R.id.textview,item.getTitle())
                .setText(R.id.tv_vipdetail,item.getKeyword());

    }
}
