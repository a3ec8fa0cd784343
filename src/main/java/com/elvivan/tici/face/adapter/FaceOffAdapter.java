/*
 * Binds AiHomeCountBean items into face-image cells, sizing each ImageView before its image loads.
 * Items with a w_file keep their own aspect ratio at a 188dp width and load through
 * loadFrameImage. Items without one get a fixed 188x232dp cover, loaded resized with a loading
 * placeholder.
 */
package com.elvivan.tici.face.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.AiHomeCountBean;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class FaceOffAdapter extends BaseQuickAdapter<AiHomeCountBean, BaseViewHolder> {
    /**
     * Cover size in pixels, read once from the dp188 and dp232 dimensions; only the branch for
     * items without a w_file uses it.
     */
    public int coverWidth;
    public int coverHeight;

    public FaceOffAdapter() {
        super(R.layout.item_face_off);
        addChildClickViewIds(R.id.clItem);
        coverWidth = MyApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp188);
        coverHeight = MyApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp232);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AiHomeCountBean item) {
        ImageView view = helper.getView(R.id.iv_face_image);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!TextUtils.isEmpty(item.getW_file())) {

            //根据宽比例 计算高度
            float scale = item.getWidth() / getContext().getResources().getDimension(R.dimen.dp188);
            // Example: an item 376 wide and 500 tall, with dp188 resolving to 188px, gives scale 2
            // and height 250, so the cell keeps the item's proportions.
            int height = (int) (item.getHeight() / scale);
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            ImageLoader.loadFrameImage(item.getW_file(), helper.getView(R.id.iv_face_image));
        } else {
            layoutParams.height = coverHeight;
            view.setLayoutParams(layoutParams);
            ImageLoader.loadUrlImageResized(getContext(), item.getCover(), helper.getView(R.id.iv_face_image),coverWidth,coverHeight,R.drawable.img_face_loading);
        }

    }
}
