/*
 * Binds LiveStickerDefaultBean items to two layouts, a configurable cell for type 1 and
 * item_live_default_back for type 2. Full binds load image_text center-cropped with rounded
 * corners and transparent placeholder, error and fallback images; type 1 cells also hide the
 * delete icon and show or hide the name according to hideName. Integer payloads 101 and 102 show
 * or hide the loading animation without rebinding the image.
 */
package com.elvivan.tici.fictitious;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.LiveStickerDefaultBean;
import com.elvivan.tici.view.transformation.RoundCornersTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import Router.ImageLoader;

import java.util.List;

public class LiveStickerDefaultAdapter extends BaseMultiItemQuickAdapter<LiveStickerDefaultBean, BaseViewHolder> {
    /**
     * When true, the default, type 1 cells hide their name label; it is read on each full bind.
     */
    public boolean hideName = true;

    /**
     * col is registered as the layout resource for type 1, so callers pass a layout id here.
     */
    public LiveStickerDefaultAdapter(int col) {
        addItemType(1, col);
        addItemType(2, R.layout.item_live_default_back);
    }

    /**
     * Uses item_live_my_bg for type 1, the same cell layout LiveMyBgAdapter uses.
     */
    public LiveStickerDefaultAdapter() {
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_default_back);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveStickerDefaultBean bean) {
        ImageLoader.with(getContext())
                .load(bean.getImage_text())
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .fallback(R.color.transparent)
                .transform(new CenterCrop(), new RoundCornersTransformation(R.dimen.dp4))
                .into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
        if (holder.getItemViewType() == 1) {
            holder.setText(R.id.tv_name, bean.getName());
            // ivDelete is hidden on every type 1 cell, so no delete icon shows in this grid.
            holder.setGone(R.id.ivDelete, true);
            holder.setGone(R.id.tv_name, hideName);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveStickerDefaultBean item, @NonNull List<?> payloads) {
        // 101 shows and starts the item_loading animation, 102 hides and cancels it; other
        // payloads are ignored.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                Integer payloadCode = (Integer) payload;
                if (payloadCode == 101) {
                    LottieAnimationView lottieAnimationView = holder.getView(R.id.item_loading);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                } else if (payloadCode == 102) {
                    LottieAnimationView lottieAnimationView = holder.getView(R.id.item_loading);
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();
                }
            }
        }
    }
}
