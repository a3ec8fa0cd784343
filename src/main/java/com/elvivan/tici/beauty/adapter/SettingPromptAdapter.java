/*
 * Lists prompt books and folders in one list, with a row layout chosen by each item's view type, 0
 * or 1. Book rows have a select button. For the book whose id equals selectedId, that button is
 * disabled and shows different text. setSelectedId changes the id and rebinds all rows. Clicks on
 * bt_select and iv_folder_details go to the library's child click listener.
 */
package com.elvivan.tici.beauty.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.PromptBookBean;

import org.jetbrains.annotations.NotNull;

public class SettingPromptAdapter extends BaseMultiItemQuickAdapter<PromptBookBean, BaseViewHolder> {

    /**
     * -1 marks no book as selected. Matching is by item id, not by list position.
     */
    public int selectedId = -1;

    public SettingPromptAdapter() {
        super();
        // Type 0 rows are books and type 1 rows are folders. Each item's type must be one of these
        // registered values.
        addItemType(0, R.layout.item_setting_prompt_book);
        addItemType(1, R.layout.item_setting_prompt_folder);
        addChildClickViewIds(R.id.bt_select, R.id.iv_folder_details);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PromptBookBean item) {
        holder.setText(R.id.tv_name, item.getName());
        switch (holder.getItemViewType()) {
            case 0:
                // Only book rows reach this line; folder rows get just the name.
                holder.setEnabled(R.id.bt_select, item.getId()!=selectedId)
                        .setText(R.id.bt_select, item.getId()==selectedId?"使用":"切换");
                break;
        }
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
