/*
 * Binds a two-type list of sticker items, reusing the background row layout for type 1 and a back
 * layout for type 2. A full bind loads the item image with small rounded corners. On type-1 rows
 * it also sets the name, hides the delete icon, and shows or hides the name depending on hideName.
 * A partial rebind with payload 101 or 102 only toggles the row's loading animation. No
 * child-click views are registered.
 */
package com.elvivan.galvafen.fictitious;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.LiveStickerDefaultBean;

import Router.ImageLoader;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import imagecorners.RoundedCorners;

public class LiveStickerDefaultAdapter  extends BaseMultiItemQuickAdapter<LiveStickerDefaultBean, BaseViewHolder> {

    public static final int PAYLOAD_LOADING_START = 101;
    public static final int PAYLOAD_LOADING_STOP = 102;

    /**
     * When true, type-1 rows hide their name label. The no-argument and layout-id constructors
     * keep this default.
     */
    public boolean hideName = true;

    public LiveStickerDefaultAdapter() {
        super();
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_default_back);
    }

    public LiveStickerDefaultAdapter(boolean hideName) {
        super();
        this.hideName = hideName;
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_default_back);
    }

    /**
     * Swaps in a caller-supplied layout for type 1. That layout must still contain
     * virtual_background_image, tv_name and ivDelete, and item_loading for the loading payloads,
     * because binding looks all of them up.
     */
    public LiveStickerDefaultAdapter(int src) {
        super();
        addItemType(1, src);
        addItemType(2, R.layout.item_live_default_back);
    }

    /**
     * Other payload values and non-Integer payloads are ignored. An empty payload list makes the
     * library call the two-argument convert instead.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveStickerDefaultBean item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int key = (int) payload;
               if (key == PAYLOAD_LOADING_START) {
                    LottieAnimationView loading =     holder.getView(R.id.item_loading);
                    loading.setVisibility(View.VISIBLE);
                    loading.playAnimation();

                } else if (key == PAYLOAD_LOADING_STOP) {
                    LottieAnimationView loading =     holder.getView(R.id.item_loading);
                    loading.setVisibility(View.GONE);
                    loading.cancelAnimation();

                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveStickerDefaultBean item) {

        // Loaded for both types, so the back layout must also hold virtual_background_image.
        ImageLoader.with(getContext())
                .load(item.getImage_text())
                .placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent)
                .transform(new CenterCrop(), new RoundedCorners(me.charity.core.R.dimen.dp_4)).into((AppCompatImageView) holder.getView(R.id.virtual_background_image));


        if (holder.getItemViewType() == 1) {
            holder.setText(R.id.tv_name, item.getName());
            // The shared row layout carries a delete icon that this list never shows.
            holder.setGone(R.id.ivDelete, true);
            holder.setGone(R.id.tv_name, hideName);
        }
    }
}
