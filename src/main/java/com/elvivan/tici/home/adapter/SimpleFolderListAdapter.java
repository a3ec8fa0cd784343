/*
 * Binds folder beans to a simple list row that shows only the folder name.
 */
package com.elvivan.tici.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.PromptBookBean;

import org.jetbrains.annotations.NotNull;

public class SimpleFolderListAdapter extends BaseQuickAdapter<PromptBookBean, BaseViewHolder> {
    public SimpleFolderListAdapter() {
        super(R.layout.item_simple_folder_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PromptBookBean bean) {
        helper.setText(R.id.tv_name, bean.getName());
    }
}
