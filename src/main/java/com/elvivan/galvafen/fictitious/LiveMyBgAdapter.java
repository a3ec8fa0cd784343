/*
 * Binds a two-type list of background items: type 1 rows show an image and a name, type 2 rows
 * show only the image, and a delete icon in each row is reported through the adapter's child-click
 * listener. A full bind loads the image. A partial rebind sent with an integer payload only starts
 * or stops the row's loading animation.
 */
package com.elvivan.galvafen.fictitious;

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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import imagecorners.RoundedCorners;

public class LiveMyBgAdapter  extends BaseMultiItemQuickAdapter<LiveVirtualDefaultBean, BaseViewHolder> {

    /**
     * 选择状态变化
     */
    public static final int PAYLOAD_SELECTION_CHANGED = 100;

    /**
     * Payload keys for notifyItemChanged. 101 shows and starts the row's loading animation, and
     * 102 hides and stops it.
     */
    public static final int PAYLOAD_LOADING_START = 101;
    public static final int PAYLOAD_LOADING_STOP = 102;

    public static final int PAYLOAD_DELETE_MODE_CHANGED = 103;

    /**
     * Layouts are keyed by the item type each bean reports, so a bean of any other type has no
     * layout to inflate.
     */
    public LiveMyBgAdapter() {
        super();
        addItemType(1, R.layout.item_live_my_bg);
        addItemType(2, R.layout.item_live_my_add);
        addChildClickViewIds(R.id.ivDelete);


    }

    /**
     * Handles partial rebinds. Keys 100 and 103 are accepted but change nothing, and payloads that
     * are not Integer are skipped.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int key = (int) payload;
                if (key == PAYLOAD_SELECTION_CHANGED) {
                    // 选择状态变化：此处不做处理

                } else if (key == PAYLOAD_LOADING_START) {
                    // Visibility and playback change together, so a hidden row is not left
                    // animating and a shown one is not frozen.
                    LottieAnimationView    loading =     holder.getView(R.id.item_loading);
                    loading.setVisibility(View.VISIBLE);
                    loading.playAnimation();

                } else if (key == PAYLOAD_LOADING_STOP) {
                    LottieAnimationView    loading =     holder.getView(R.id.item_loading);
                    loading.setVisibility(View.GONE);
                    loading.cancelAnimation();

                } else if (key == PAYLOAD_DELETE_MODE_CHANGED) {
                    // 删除模式变化：此处不做处理
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveVirtualDefaultBean item) {

        // Runs for both item types, so both layouts must contain virtual_background_image. The
        // transparent placeholder, error and fallback leave the slot blank while loading, on
        // failure, or when the source is null.
        ImageLoader.with(getContext())
            .load(item.getImage_text())
            .placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent)
            .transform(new CenterCrop(), new RoundedCorners(me.charity.core.R.dimen.dp_8)).into((AppCompatImageView) holder.getView(R.id.virtual_background_image));


        // Only the type-1 layout gets a name label.
        if (holder.getItemViewType() == 1) {
            holder.setText(R.id.tv_name, item.getName());
        }
    }
}
