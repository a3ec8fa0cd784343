/*
 * Fills each mine_equity_listview_item row from a CommonItemBean, showing the item's image
 * resource and its name. The name color depends on the adapter-wide selected flag, which select()
 * turns on and which nothing here turns off. Setting the flag does not rebind anything by itself,
 * so rows that are already shown keep their color until they are bound again.
 */
package com.elvivan.galvafen.ui.tab.mine.adapter;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.databinding.MineEquityListviewItemBinding;
import com.elvivan.tici.bean.CommonItemBean;

import viewbinding.ViewBindingUtil;

import Router.ImageLoader;

public class MineEquityListViewAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    public final Context context;
    /**
     * Shared by all rows: when true, every name is drawn in c_F0D2BA, and when false, in c_333333.
     */
    public boolean selected;
    public MineEquityListViewAdapter(Context context) {
        super(R.layout.mine_equity_listview_item);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, CommonItemBean item) {
        MineEquityListviewItemBinding binding = ViewBindingUtil.getBinding(holder, MineEquityListviewItemBinding::bind);
        // The item's resource id is loaded as the image, and ic_launcher_build is shown until it
        // is ready.
        ImageLoader.with(getContext()).load(item.getResId()).placeholder(com.elvivan.module.res.R.mipmap.ic_launcher_build).into(binding.image);
        binding.name.setText(item.getName());
        // The color is read from the constructor's context on each bind, so a call to select
        // affects only the rows bound after it.
        binding.name.setTextColor(selected ? ResourcesCompat.getColor(context.getResources(), R.color.c_F0D2BA, null) : ResourcesCompat.getColor(context.getResources(), R.color.c_333333, null));
    }

    public void select() {
        selected = true;
    }
}
