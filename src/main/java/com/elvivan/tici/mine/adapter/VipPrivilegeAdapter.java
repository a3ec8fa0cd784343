/*
 * Binds membership privilege entries, each with a title, a description, an image loaded from a URL
 * and an optional keyword tag.
 */
package com.elvivan.tici.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.VipPrivilegeBean;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class VipPrivilegeAdapter extends BaseQuickAdapter<VipPrivilegeBean, BaseViewHolder> {
    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, VipPrivilegeBean data) {
        // The tag text is set first and then hidden when the keyword is null or empty. A non-empty
        // keyword makes the tag visible again, even on a recycled row that had it hidden.
        holder.setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_desc, data.getContent())
                .setText(R.id.tv_tag, data.getKeyword())
                .setGone(R.id.tv_tag, TextUtils.isEmpty(data.getKeyword()));
        ImageLoader.loadUrlImageDefault(getContext(), data.getImage(),holder.getView(R.id.iv_image));

    }
}
