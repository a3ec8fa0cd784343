/*
 * Binds free-tier feature entries into the same equity cell layout, loading each image from its
 * URL and setting the keyword label.
 */
package com.elvivan.tici.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.NormalVipBean;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class FreeVipAdapter extends BaseQuickAdapter<NormalVipBean.GongnengBean, BaseViewHolder> {

    public FreeVipAdapter() {
        super(R.layout.item_equity);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NormalVipBean.GongnengBean item) {
        ImageLoader.loadUrlImageDefault(getContext(), item.getImage(),helper.getView(R.id.item_img));
        // Unlike the equity adapter, this one never hides item_name. Only type 2 reveals
        // item_unopen alongside the label.
        helper.setGone(R.id.item_unopen,item.getType()!=2)
                .setText(R.id.item_name,item.getKeyword());
    }
}
