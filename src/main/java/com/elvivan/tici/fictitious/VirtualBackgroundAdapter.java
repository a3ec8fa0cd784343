/*
 * Shows background tiles in a grid with two item layouts, one per orientation type, and lets the
 * hosting fragment change selection, delete mode and a loading animation through partial
 * refreshes. The selection methods change the isSelected flag on the shared data list and then
 * call notifyItemChanged with payload 100, so only the payload convert path runs and the image is
 * not loaded again. Payloads 101 and 102 start and stop the loading animation, and 103 re-applies
 * the delete badge. The tile with id -998 works as an add button, and selectItem never selects it.
 */
package com.elvivan.tici.fictitious;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.view.transformation.RoundCornersTransformation;

import Router.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class VirtualBackgroundAdapter extends BaseMultiItemQuickAdapter<VirtualBackgroundInfoBean, BaseViewHolder> {

    /**
     * Maps each value returned by getItemType to its layout, so an item whose
     * virtualBackgroundType is neither constant has no registered layout. The delete and cancel
     * views are registered so that taps on them reach the child click listener the fragment
     * installs.
     */
    public VirtualBackgroundAdapter() {
        super();
        addItemType(VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_PORTRAIT, R.layout.item_virtual_background_portrait);
        addItemType(VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_LANDSCAPE, R.layout.item_virtual_background_landscape);
        addChildClickViewIds(R.id.custom_del,R.id.custom_cancel);
    }

    /**
     * 清除当前选择
     */
    public void clearSelection() {
        // Only rows that are currently selected are cleared and refreshed, so a list with nothing
        // selected produces no refresh calls. Payload 100 limits the rebind to the selection
        // style.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                getData().get(i).setSelected(false);
                notifyItemChanged(i, 100);
            }
        }
    }

    /**
     * Full bind: sets the delete badge and the selection state, then picks an image source in a
     * fixed order. The -999 and -998 tiles load their drawable resource, other custom items load
     * the copied local file, and all remaining items load a remote URL. Each load center-crops the
     * image and rounds its corners, and shows a transparent color as placeholder, on error and for
     * a null model.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, VirtualBackgroundInfoBean item) {
        //删除按钮的样式
        holder.setGone(R.id.del_mode, !item.isDelMode());
        //选中样式
        holder.getView(R.id.item_layout).setSelected(item.isSelected());
        // The ids -999 and -998 are checked before isCustom because the fragment also marks these
        // two tiles as custom while leaving imagePath unset. Testing isCustom first would try to
        // load a null path.
        if (item.getId() == -999 || item.getId() == -998) {
            ImageLoader.with(getContext())
                    .load(item.getImageDefault())
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .fallback(R.color.transparent)
                    .transform(new CenterCrop(), new RoundCornersTransformation(R.dimen.dp4))
                    .into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
        } else if (item.isCustom()) {
            ImageLoader.with(getContext())
                    .load(item.getImagePath())
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .fallback(R.color.transparent)
                    .transform(new CenterCrop(), new RoundCornersTransformation(R.dimen.dp4))
                    .into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
        } else {
            // Remote images get a resize query suffix that matches the tile orientation: width 71
            // by height 93 for the portrait type, and 91 by 71 otherwise.
            if (holder.getItemViewType() == VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_PORTRAIT) {
                ImageLoader.with(getContext())
                        .load(String.format("%s%s", item.getImageUrl(), "?x-oss-process=image/resize,m_fill,w_71,h_93"))
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .fallback(R.color.transparent)
                        .transform(new CenterCrop(), new RoundCornersTransformation(R.dimen.dp4))
                        .into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
            } else {
                ImageLoader.with(getContext())
                        .load(String.format("%s%s", item.getImageUrl(), "?x-oss-process=image/resize,m_fill,w_91,h_71"))
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .fallback(R.color.transparent)
                        .transform(new CenterCrop(), new RoundCornersTransformation(R.dimen.dp4))
                        .into((AppCompatImageView) holder.getView(R.id.virtual_background_image));
            }
        }
    }

    /**
     * Partial bind, used when notifyItemChanged carries a payload. Each Integer in the list is
     * applied in order, other payload types are ignored, and the image is never reloaded here. 100
     * re-applies the selection, 101 shows and plays the loading animation, 102 hides and cancels
     * it, and 103 re-applies the delete-mode visibility.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, VirtualBackgroundInfoBean item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int payloadInt = (int) payload;
                //局部刷新选中样式
                if (payloadInt == 100) {
                    holder.getView(R.id.item_layout).setSelected(item.isSelected());
                }
                //加载动画
                else if (payloadInt == 101) {
                    LottieAnimationView lottieAnimationView = holder.getView(R.id.item_loading);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
                //停止加载动画
                else if (payloadInt == 102) {
                    LottieAnimationView lottieAnimationView = holder.getView(R.id.item_loading);
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();
                } else if (payloadInt == 103) {
                    holder.setGone(R.id.del_mode, !item.isDelMode());
                }
            }
        }
    }

    /**
     * 选中item
     *
     * @param position 位置
     */
    public VirtualBackgroundInfoBean selectItem(int position) {
        // The add tile (-998) is returned without any change to selection. Tapping it therefore
        // leaves the current choice highlighted while the picker opens.
        if (getData().get(position).getId() == -998) {
            return getData().get(position);
        }
        // Every row is cleared and refreshed, not only the selected one. A list of 6 items
        // therefore triggers 7 payload refreshes, counting the one for the chosen row.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
            notifyItemChanged(i, 100);
        }
        VirtualBackgroundInfoBean item = getData().get(position);
        item.setSelected(true);
        notifyItemChanged(position, 100);
        return item;
    }

    /**
     * Resets the selection to the -999 default tile. Any other selected row is cleared, and rows
     * that are already unselected get no refresh. If no -999 item exists, the list ends with
     * nothing selected.
     */
    public void selectDefault() {
        for (int i = 0; i < getData().size(); i++) {
            VirtualBackgroundInfoBean item = getData().get(i);
            if (item.getId() == -999) {
                item.setSelected(true);
                notifyItemChanged(i, 100);
            } else if (item.isSelected()) {
                item.setSelected(false);
                notifyItemChanged(i, 100);
            }
        }
    }
}
