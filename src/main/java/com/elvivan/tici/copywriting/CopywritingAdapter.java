/*
 * Binds copywriting entries as cards with a blurred cover image, a title and a short summary.
 * Tapping a card opens GoodNotesDetailsActivity for that entry's id. The cover is loaded from the
 * bean's image_text value as a high-priority bitmap with a blur transformation applied.
 */
package com.elvivan.tici.copywriting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.CopyListBean;

import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader;
import com.bumptech.glide.request.RequestOptions;
import app.image.blur.BlurTransformation;
import Router.ImageLoader;

public class CopywritingAdapter extends BaseQuickAdapter<CopyListBean, BaseViewHolder> {
    public CopywritingAdapter() {
        super(R.layout.item_blowing_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CopyListBean bean) {
        // Loads the cover as a bitmap with memory caching left on and HIGH priority, ahead of
        // normal-priority requests, and applies BlurTransformation before display.
        ImageLoader.with(getContext()).asBitmap()
                .load(bean.getImage_text())
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(getContext(), 2)))
                .into(((ImageView) holder.getView(R.id.ivImage)));
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getShort_content());
        // The listener is replaced on every bind, so a recycled row always opens the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               GoodNotesDetailsActivity.start(getContext(),bean.getId());
           }
       });
    }
}
