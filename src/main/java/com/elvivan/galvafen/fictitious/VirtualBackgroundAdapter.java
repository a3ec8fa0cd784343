/*
 * Binds a list of virtual backgrounds as portrait (type 1) or landscape (type 2) rows, tracking a
 * selected flag and a delete-mode flag on each bean. A full bind picks the image source from the
 * bean. Ids -999 and -998 use a default image, custom beans use a stored path, and all others use
 * a remote URL with a resize query that fits the row shape. The selection methods change the bean
 * flags and then post PAYLOAD_SELECTION_CHANGED, so the partial convert only toggles the selected
 * state without reloading images. Delete and cancel views inside a row are reported through the
 * child-click listener.
 */
package com.elvivan.galvafen.fictitious;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean;

import Router.ImageLoader;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import imagecorners.RoundedCorners;

public class VirtualBackgroundAdapter  extends BaseMultiItemQuickAdapter<VirtualBackgroundInfoBean, BaseViewHolder> {

    /**
     * Payload keys passed to notifyItemChanged and read by the partial convert.
     */
    public static final int PAYLOAD_SELECTION_CHANGED = 100;
    public static final int PAYLOAD_LOADING_START = 101;
    public static final int PAYLOAD_LOADING_STOP = 102;

    public static final int PAYLOAD_DELETE_MODE_CHANGED = 103;

    public VirtualBackgroundAdapter() {
        super();
        addItemType(1, R.layout.item_virtual_background_portrait);
        addItemType(2, R.layout.item_virtual_background_landscape);

        addChildClickViewIds(R.id.custom_del, R.id.custom_cancel);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VirtualBackgroundInfoBean item) {
        // The del_mode view shows only while the bean is in delete mode, and the row container
        // mirrors the bean's selected flag.
        holder.setGone(R.id.del_mode, !item.isDelMode())
                .getView(R.id.item_layout).setSelected(item.isSelected());

        // These two ids are checked before isCustom, so they always load getImageDefault, even on
        // a bean flagged custom.
        if (item.getId() == -999 ||
                item.getId() == -998) {
            ImageLoader.with(getContext())
                    .load(item.getImageDefault())
                    .placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent)
                    .transform(new CenterCrop(), new RoundedCorners(me.charity.core.R.dimen.dp_4)).into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
        } else {

            // Custom backgrounds load from their stored path without any resize query.
            if (item.isCustom()) {
                ImageLoader.with(getContext())
                        .load(item.getImagePath())
                        .placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent)
                        .transform(new CenterCrop(), new RoundedCorners(me.charity.core.R.dimen.dp_4)).into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
            } else {
                LogUtils.d("这边到底不是横屏", "0000", holder.getItemViewType());

                if (holder.getItemViewType() == 1) {

                     // Portrait rows append a 71 by 93 fill-resize query to the URL, so "u" is
                     // requested as "u?x-oss-process=image/resize,m_fill,w_71,h_93".
                     ImageLoader.with(getContext())
                        .load(String.format("%s?x-oss-process=image/resize,m_fill,w_71,h_93", item.getImageUrl()))
                        .placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent)
                        .transform(new CenterCrop(), new RoundedCorners(me.charity.core.R.dimen.dp_4)).into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
                }else{
                    // Landscape rows ask for 91 by 71 instead.
                    ImageLoader.with(getContext())
                            .load(String.format("%s?x-oss-process=image/resize,m_fill,w_91,h_71", item.getImageUrl()))
                            .placeholder(R.color.transparent).error(R.color.transparent).fallback(R.color.transparent)
                            .transform(new CenterCrop(), new RoundedCorners(me.charity.core.R.dimen.dp_4)).into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
                }
            }
        }

    }

    /**
     * Every item with id -999 is marked selected and notified. Any other item that was selected is
     * cleared, and rows that were already unselected are not notified. A list with no -999 item
     * therefore ends with nothing selected.
     */
    public void selectDefaultItem() {
        for (int i = 0; i < getData().size(); i++) {
            VirtualBackgroundInfoBean item =      getData().get(i);
            if (item.getId() == -999) {

                item.setSelected(true);
                notifyItemChanged(i, PAYLOAD_SELECTION_CHANGED);
            }else{
                if (item.isSelected()) {

                    item.setSelected(false);
                    notifyItemChanged(i, PAYLOAD_SELECTION_CHANGED);
                }
            }
        }
    }

    /**
     * Clears every selected item and notifies only the rows whose flag actually changed. An empty
     * list does nothing.
     */
    public void clearSelection() {
         for (int i = 0; i < getData().size(); i++) {
             if (getData().get(i).isSelected()) {
                 getData().get(i).setSelected(false);
                 notifyItemChanged(i, PAYLOAD_SELECTION_CHANGED);
             }
         }
    }



    /**
     *
     * 单选：选中指定位置的条目；id 为 -998 的条目直接返回，不改变选择状态
     * @param position 要选择的位置
     * @return 该位置的条目
     */
    public VirtualBackgroundInfoBean selectItemAt(int position) {

        // Position must be inside the data, or the list lookup throws. Item -998 is returned at
        // once, leaving every selection as it was.
        if (getData().get(position).getId() == -998l) {
            return getData().get(position);
        } else {

            // Every row is cleared and notified, even rows that were not selected. For example,
            // with 5 items and position 2, rows 0 to 4 each get a payload, and row 2 then gets a
            // second one that marks it selected.
            for (int i = 0; i < getData().size(); i++) {
                VirtualBackgroundInfoBean item =      getData().get(i);
                item.setSelected(false);
                notifyItemChanged(i, PAYLOAD_SELECTION_CHANGED);
            }

        }


        VirtualBackgroundInfoBean item =      getData().get(position);
        item.setSelected(true);
        notifyItemChanged(position, PAYLOAD_SELECTION_CHANGED);


        // Returns the bean at the given position, which is now the only selected one.
        return getData().get(position);
    }


    /**
     * A partial rebind refreshes only the touched part of the row. An empty payload list makes the
     * library run the full convert instead.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, VirtualBackgroundInfoBean item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int key = (int) payload;
                if (key == PAYLOAD_SELECTION_CHANGED) {
                    // 处理选择状态变化
                    holder.getView(R.id.item_layout).setSelected(item.isSelected());
                } else if (key == PAYLOAD_LOADING_START) {
                    LottieAnimationView    loading =     holder.getView(R.id.item_loading);
                    loading.setVisibility(View.VISIBLE);
                    loading.playAnimation();

                } else if (key == PAYLOAD_LOADING_STOP) {
                    LottieAnimationView    loading =     holder.getView(R.id.item_loading);
                    loading.setVisibility(View.GONE);
                    loading.cancelAnimation();

                } else if (key == PAYLOAD_DELETE_MODE_CHANGED) {
                       // Uses the same visibility rule as the full bind, so delete mode can be
                       // toggled without reloading the image.
                       holder.setGone(R.id.del_mode, !item.isDelMode());
                }
            }
        }
    }

}
