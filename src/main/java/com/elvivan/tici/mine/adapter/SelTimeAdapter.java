/*
 * Lists selectable dates, drawing each row's date text in a highlight color when the item's
 * selected flag is set and in a default color otherwise.
 */
package com.elvivan.tici.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.SelTimeBean;

import org.jetbrains.annotations.NotNull;

public class SelTimeAdapter extends BaseQuickAdapter<SelTimeBean, BaseViewHolder> {

    public SelTimeAdapter() {
        super(R.layout.item_seltime);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SelTimeBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        tv_date.setText(item.getDatevalue());
        helper.setText(R.id.tv_date, item.getDatevalue());

        // The flag is read from the bean at bind time and never changed here, so moving the
        // highlight means updating the beans and rebinding their rows. Each branch sets a color,
        // so recycled rows never keep the previous one.
        if (item.isIssel()) {
            tv_date.setTextColor(getContext().getResources().getColor(R.color.c_45B2FD));
        } else {
            tv_date.setTextColor(getContext().getResources().getColor(R.color.c_333333));
        }
    }
}
