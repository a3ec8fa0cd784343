/*
 * Binds each feature entry to an equity grid cell. Its image is loaded from a URL, and the item's
 * type decides whether the cell shows the not-opened badge or the keyword label.
 */
package com.elvivan.tici.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.GongNengBean;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class EquityAdapter extends BaseQuickAdapter<GongNengBean.ListBean, BaseViewHolder> {

    public EquityAdapter() {
        super(R.layout.item_equity);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GongNengBean.ListBean item) {
        ImageLoader.loadUrlImageDefault(getContext(), item.getImage(),helper.getView(R.id.item_img));
        // setGone(id, true) hides the view. With type 2, item_unopen is shown and item_name is
        // hidden; with any other type, such as 1, the reverse happens, so exactly one of the two
        // is visible.
        helper.setGone(R.id.item_unopen,item.getType()!=2)
                .setGone(R.id.item_name,item.getType()==2)
                .setText(R.id.item_name,item.getKeyword());
    }
}
