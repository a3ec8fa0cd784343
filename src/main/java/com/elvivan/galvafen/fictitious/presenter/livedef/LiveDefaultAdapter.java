/*
 * Binds LiveVirtualDefaultBean items into a two-type list, where type 1 shows a name label and
 * delete icon and type 2 uses a back layout, and both show the image from image_text. A full bind
 * chooses one of two image views by file extension and reloads the image. A partial bind with
 * Integer payloads only shows or hides the Lottie loading view, so the image is not fetched again.
 */
package com.elvivan.galvafen.fictitious.presenter.livedef;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;

import Router.ImageLoader;

import java.util.List;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import imagecorners.RoundedCorners;

import util.FileUtils;

public class LiveDefaultAdapter extends BaseMultiItemQuickAdapter<LiveVirtualDefaultBean, BaseViewHolder> {
    public static final int PAYLOAD_SELECT = 100;
    public static final int PAYLOAD_LOADING_SHOW = 101;
    public static final int PAYLOAD_LOADING_HIDE = 102;
    public static final int PAYLOAD_UNSELECT = 103;

    /**
     * Picks which bean field fills tv_name on type-1 rows: true uses the group name, false the
     * item name.
     */
    public boolean useGroupName = true;

    public LiveDefaultAdapter() {
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_default_back);
    }

    public LiveDefaultAdapter(boolean useGroupName) {
        this.useGroupName = useGroupName;
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_default_back);
    }

    /**
     * Only the type-1 layout is replaced, and useGroupName keeps its default of true, so the given
     * layout must still contain tv_name, ivDelete and both image views.
     */
    public LiveDefaultAdapter(int resId) {
        addItemType(1, resId);
        addItemType(2, R.layout.item_live_default_back);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean bean, @NonNull List<?> payloads) {
        // Payloads are applied in order, so a SHOW then HIDE ends hidden. Non-Integer payloads and
        // any other Integer, such as PAYLOAD_SELECT, change nothing here.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if (((Integer) payload) == PAYLOAD_LOADING_SHOW) {
                    LottieAnimationView item_loading = holder.getView(R.id.item_loading);
                    item_loading.setVisibility(View.VISIBLE);
                    item_loading.playAnimation();
                } else if (((Integer) payload) == PAYLOAD_LOADING_HIDE) {
                    LottieAnimationView item_loading = holder.getView(R.id.item_loading);
                    item_loading.setVisibility(View.GONE);
                    item_loading.cancelAnimation();
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean bean) {
        // Chooses the view by suffix: "bg.webp" goes to image2 as a bitmap at high priority, while
        // "bg.png" goes to the first view with transparent placeholder, error and fallback, center
        // crop and rounded corners.
        if (FileUtils.nullToEmpty(bean.getImage_text()).endsWith(".webp")) {
            // Both visibilities are set on every bind because a recycled holder keeps whatever the
            // previous item left visible.
            holder.setVisible(R.id.virtual_background_image2, true);
            holder.setVisible(R.id.virtual_background_image, false);
            ImageLoader.with(getContext()).asBitmap().load(bean.getImage_text()).skipMemoryCache(false)
                    .priority(Priority.HIGH)
                    .into((AppCompatImageView) holder.getView(R.id.virtual_background_image2));
        } else {
            holder.setVisible(R.id.virtual_background_image, true);
            holder.setVisible(R.id.virtual_background_image2, false);
            ImageLoader.with(getContext()).load(bean.getImage_text())
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .fallback(R.color.transparent)
                    .transform(new CenterCrop(), new RoundedCorners(me.charity.core.R.dimen.dp_4))
                    .into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
        }

        // Type-2 rows skip this block, so their layout needs no tv_name or ivDelete.
        if (holder.getItemViewType() == 1) {
            holder.setText(R.id.tv_name, useGroupName ? bean.getGroup_name() : bean.getName());
            holder.setGone(R.id.ivDelete, true);
        }

    }
}
