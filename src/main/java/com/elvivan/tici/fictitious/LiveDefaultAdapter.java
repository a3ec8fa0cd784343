/*
 * Binds background items into a grid with two layouts chosen by each item's type: type 1 uses the
 * my-background cell and type 2 the default cell. Full binds load the item's image into one of two
 * image views, depending on whether its file name ends in .webp. Partial binds with integer
 * payloads only start or stop a loading animation.
 */
package com.elvivan.tici.fictitious;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;
import com.elvivan.tici.view.transformation.RoundCornersTransformation;

import Router.ImageLoader;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class LiveDefaultAdapter extends BaseMultiItemQuickAdapter<LiveVirtualDefaultBean, BaseViewHolder> {
    /**
     * Chooses the caption for type 1 cells: the group name when true, the item name otherwise. The
     * no-argument constructor leaves it true.
     */
    public boolean showGroupName = true;

    public LiveDefaultAdapter(boolean showGroupName) {
        this.showGroupName = showGroupName;
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_default_back);
    }

    public LiveDefaultAdapter() {
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_default_back);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveVirtualDefaultBean item) {
        // The suffix test is case-sensitive and applies to the file name, so a name ending in
        // .WEBP takes the static branch.
        if (FileUtils.getFileName(item.getImage_text()).endsWith(".webp")) {
            helper.setVisible(R.id.virtual_background_image2, true);
            helper.setVisible(R.id.virtual_background_image, false);
            // Animated webp images keep their frame cache and load at high priority into the
            // second image view, while the other view is hidden.
            ImageLoader.with(getContext()).asDrawable().load(item.getImage_text())
                    .skipMemoryCache(false).priority(Priority.HIGH).set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                    .into((AppCompatImageView) helper.getView(R.id.virtual_background_image2));
        } else {
            helper.setVisible(R.id.virtual_background_image, true);
            helper.setVisible(R.id.virtual_background_image2, false);
            // Static images are center-cropped and then rounded. They show a transparent color
            // while loading, on error and for a null source.
            ImageLoader.with(getContext()).load(item.getImage_text())
                    .placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent)
                    .transform(new CenterCrop(), new RoundCornersTransformation(R.dimen.dp4))
                    .into((AppCompatImageView) helper.getView(R.id.virtual_background_image));
        }
        // Only type 1 cells get a caption set and the delete button hidden here.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_name, showGroupName ? item.getGroup_name() : item.getName());
            helper.setGone(R.id.ivDelete, true);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean item, @NonNull List<?> payloads) {
        // The library calls this overload instead of the full bind when payloads are non-empty, so
        // images are not reloaded. Payload 101 starts the loading animation, 102 stops and hides
        // it, and anything else is ignored.
        for (Object p : payloads) {
            if (p instanceof Integer) {
                if ((Integer) p == 101) {
                    LottieAnimationView loadingView = holder.getView(R.id.item_loading);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.playAnimation();
                } else if ((Integer) p == 102) {
                    LottieAnimationView loadingView = holder.getView(R.id.item_loading);
                    loadingView.setVisibility(View.GONE);
                    loadingView.cancelAnimation();
                }
            }
        }
    }
}
