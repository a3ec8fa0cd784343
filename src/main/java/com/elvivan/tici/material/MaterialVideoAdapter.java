/*
 * Fills item_material_video rows with a cover image from getImage_text and the item's name. Taps
 * on the R.id.item view arrive as child clicks, which the video fragments use to open the player.
 */
package com.elvivan.tici.material;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.MaterialPackageItemBean;

public class MaterialVideoAdapter extends BaseQuickAdapter<MaterialPackageItemBean, BaseViewHolder> {

    public MaterialVideoAdapter() {
        super(R.layout.item_material_video);
        // Registering R.id.item sends taps to OnItemChildClickListener, not to the adapter's plain
        // item-click listener.
        addChildClickViewIds(R.id.item);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MaterialPackageItemBean bean) {

        // The cover URL comes from image_text, not from link.
        ImageLoader.loadUrlImageDefault(getContext(), bean.getImage_text(), (ImageView) baseViewHolder.getView(R.id.image));

        baseViewHolder.setText(R.id.tv_name, bean.getName());

    }
}
