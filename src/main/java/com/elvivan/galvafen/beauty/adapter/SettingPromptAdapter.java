/*
 * Shows PromptBookBean items as two row kinds. Type 0 rows show a name and a select button, and
 * type 1 rows show a folder name. selectedId marks the book in use, and setSelectedId redraws
 * every row so each button matches it.
 */
package com.elvivan.galvafen.beauty.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.module.bean.PromptBookBean;

import org.jetbrains.annotations.NotNull;

public class SettingPromptAdapter extends BaseMultiItemQuickAdapter<PromptBookBean, BaseViewHolder> {

    public String selectedId = "";

    public SettingPromptAdapter() {
        addItemType(0, R.layout.item_setting_prompt_book);
        addItemType(1, R.layout.item_setting_prompt_folder);
        // Taps on these two ids go to the adapter's child-click listener rather than the whole-row
        // click.
        addChildClickViewIds(R.id.bt_select, R.id.iv_folder_details);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PromptBookBean item) {
        if (helper.getItemViewType() == 0) {
            // The row whose id equals selectedId gets a disabled button reading "使用中" in blue.
            // Every other book row gets an enabled "使用" button in grey.
            helper.setText(R.id.tv_name, item.getName())
                    .setEnabled(R.id.bt_select, !item.getId().equals(selectedId))
                    .setText(R.id.bt_select, item.getId().equals(selectedId) ? "使用中" : "使用")
                    .setTextColor(R.id.bt_select, Color.parseColor(item.getId().equals(selectedId) ? "#41B5FF" : "#5F6B75"));

        } else {
            helper.setText(R.id.tv_name, item.getFolderName());

        }
    }
}
