/*
 * Binds LiveVirtualDefaultBean items to two layouts, item_live_my_bg for type 1 and
 * item_live_my_add for type 2, and forwards ivDelete clicks as child clicks. Full binds load
 * image_text center-cropped with rounded corners and transparent placeholder, error and fallback
 * images; partial binds with integer payloads only toggle the loading animation.
 */
package com.elvivan.tici.fictitious;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;
import com.elvivan.tici.view.transformation.RoundCornersTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import Router.ImageLoader;

import java.util.List;

public class LiveMyBgAdapter extends BaseMultiItemQuickAdapter<LiveVirtualDefaultBean, BaseViewHolder> {

    public LiveMyBgAdapter() {
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_my_add);
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean bean) {
        // Runs for both item types, so both layouts need a virtual_background_image view.
        ImageLoader.with(getContext())
                .load(bean.getImage_text())
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .fallback(R.color.transparent)
                .transform(new CenterCrop(), new RoundCornersTransformation(R.dimen.dp8))
                .into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
        // Only type 1 cells get a name label.
        if (holder.getItemViewType() == 1) {
            holder.setText(R.id.tv_name, bean.getName());
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean item, @NonNull List<?> payloads) {
        // Payload 101 shows and starts the item_loading animation, 102 hides and cancels it, and
        // 100 or any other value changes nothing; the image is not reloaded on these partial
        // updates.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                Integer payloadCode = (Integer) payload;
                if (payloadCode == 100) {
                    // 100：无需处理
                } else if (payloadCode == 101) {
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
