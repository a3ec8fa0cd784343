/*
 * Shows a list of image URLs, each in a cell whose height is one third of the screen width.
 */
package com.elvivan.tici.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;

import app.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class MaterialTimelineImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MaterialTimelineImgAdapter(){
        super(R.layout.item_material_timeline_img);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        ImageView imgView = helper.getView(R.id.imgView);
        // The height is set on every bind, before the load starts. On a 1080 px wide screen it is
        // 1080 / 3 = 360; on a 1000 px screen, 333.33 is truncated to 333 by the int cast.
        imgView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth()*1.0/3.0);
        ImageLoader.loadUrlImageDefault(getContext(), item,imgView);

    }
}
