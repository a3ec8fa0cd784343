/*
 * Binds LiveVirtualDefaultBean items into a single-layout list that the caller supplies. Every
 * item loads its image as a bitmap into the second image view and shows its own name. Partial
 * binds with Integer payloads toggle the Lottie loading view the same way as in
 * LiveDefaultAdapter, without reloading the image.
 */
package com.elvivan.galvafen.fictitious.presenter.livedef;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;

import Router.ImageLoader;

import java.util.List;

import com.bumptech.glide.Priority;

public class LiveDefaultCategoryAdapter extends BaseQuickAdapter<LiveVirtualDefaultBean, BaseViewHolder> {
    public static final int PAYLOAD_SELECT = 100;
    public static final int PAYLOAD_LOADING_SHOW = 101;
    public static final int PAYLOAD_LOADING_HIDE = 102;
    public static final int PAYLOAD_UNSELECT =  103;
    public  boolean   selectable = true;

    /**
     * The given layout must hold virtual_background_image, virtual_background_image2, tv_name,
     * ivDelete and item_loading, since both convert methods look them up by id.
     */
    public LiveDefaultCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean bean) {
        // Unlike LiveDefaultAdapter, there is no suffix check here, so every image path, webp or
        // not, goes through the bitmap load into image2.
        holder.setVisible(R.id.virtual_background_image2, true);
        holder.setVisible(R.id.virtual_background_image, false);
        ImageLoader.with(getContext()).asBitmap().load(bean.getImage_text()).skipMemoryCache(false)
                .priority(Priority.HIGH)
                .into((AppCompatImageView) holder.getView(R.id.virtual_background_image2));
        holder.setText(R.id.tv_name, bean.getName());
        // The delete icon is hidden on every row.
        holder.setGone(R.id.ivDelete, true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean item, @NonNull List<?> payloads) {
        // Only PAYLOAD_LOADING_SHOW and PAYLOAD_LOADING_HIDE act, in the order given. Other values
        // and non-Integer payloads leave the row as it was.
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
}
