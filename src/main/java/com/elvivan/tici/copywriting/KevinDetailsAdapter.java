/*
 * Shows one CopyDetailsBean as a single item_kevin_details row. The constructor adds that bean as
 * the adapter's only data and registers tv_kevin_pull for child-click callbacks. convert fills the
 * head image, a platform logo and four text fields from the bean.
 */
package com.elvivan.tici.copywriting;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.CopyDetailsBean;

import app.util.ImageLoader;

public class KevinDetailsAdapter extends BaseQuickAdapter<CopyDetailsBean, BaseViewHolder> {
    public KevinDetailsAdapter(CopyDetailsBean copyDetailsBean) {
        super(R.layout.item_kevin_details);
        addData(copyDetailsBean);
        addChildClickViewIds(R.id.tv_kevin_pull);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CopyDetailsBean copyDetailsBean) {
        ImageLoader.loadUrlImage(getContext(), copyDetailsBean.getImage(), baseViewHolder.getView(R.id.iv_head));
        // Only the exact value "douyin" selects douyinlogo; every other platform string gets
        // icon_blowing_logo. A null platform throws NullPointerException here.
        if (copyDetailsBean.getPlatform().equals("douyin")) {
            ImageLoader.loadResImage(getContext(), R.drawable.douyinlogo, (ImageView) baseViewHolder.getView(R.id.iv_logo));
        } else {
            ImageLoader.loadResImage(getContext(), R.drawable.icon_blowing_logo, (ImageView) baseViewHolder.getView(R.id.iv_logo));
        }
        // Appending "" turns a null author, title or content into the text "null" instead of
        // passing null to setText.
        baseViewHolder.setText(R.id.tv_kevin_name, copyDetailsBean.getAuthor()+"")
                .setText(R.id.tv_kevin_Id, "ID:" + copyDetailsBean.getAuthor_id())
                .setText(R.id.tv_kevin_tlite, copyDetailsBean.getTitle()+"")
                .setText(R.id.tv_kevin_count, copyDetailsBean.getContent()+"");
    }
}
