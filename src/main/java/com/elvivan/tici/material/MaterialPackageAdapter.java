/*
 * Renders each material package as a cell with its image, name and price. Tapping the cell opens
 * MaterialDetailsActivity for that package's id, which the detail screen reads back from the "id"
 * extra.
 */
package com.elvivan.tici.material;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.MaterialPackageItemBean;

import app.util.ImageLoader;

public class MaterialPackageAdapter extends BaseQuickAdapter<MaterialPackageItemBean, BaseViewHolder> {

    public final Context context;

    public MaterialPackageAdapter(Context context) {
        super(R.layout.item_material_package);
        this.context = context;
        // Registers R.id.item as a child-click view with the base adapter.
        addChildClickViewIds(R.id.item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MaterialPackageItemBean item) {
        //图片
        ImageLoader.loadUrlImageDefault(getContext(),item.getImage_text(),holder.getView(R.id.image));
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_money,item.getPrice());
        // A new listener is set on every bind because holders are reused. It captures the item
        // being bound, so a recycled cell opens the package it currently shows.
        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the context passed to the constructor, not the base adapter's getContext().
                Intent intent = new Intent(context,MaterialDetailsActivity.class);
                intent.putExtra("id",item.getId());
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
