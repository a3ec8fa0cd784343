/*
 * Adapter for the rows of the time-range picker, binding each SelTimeBean's label into
 * item_seltime. A selected bean is shown in a highlight colour and its position is stored in
 * selectedPosition. The activity reads that field to unselect the previous row. Other rows use a
 * pale colour, and the divider is hidden on the last row only.
 */
package com.elvivan.galvafen.ui.function.promotion.money;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.SelTimeBean;

import org.jetbrains.annotations.NotNull;

public class SelTimeAdapter extends BaseQuickAdapter<SelTimeBean, BaseViewHolder> {

    /**
     * Starts at 0 to match a list whose first item is preselected. It changes only when a selected
     * row is bound.
     */
    public int selectedPosition = 0;

    public SelTimeAdapter() {
        super(R.layout.item_seltime);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SelTimeBean selTimeModel) {
        TextView timeTxt = baseViewHolder.getView(R.id.tv_date);
        timeTxt.setText(selTimeModel.getDatevalue());

        baseViewHolder.setText(R.id.tv_date, selTimeModel.getDatevalue());

        if (selTimeModel.isIssel()) {
            // getItemPosition looks the bean up in the data list, so this records where the
            // selected bean currently sits.
            selectedPosition = getItemPosition(selTimeModel);
            timeTxt.setTextColor(getContext().getResources().getColor(R.color.c_45B2FD));
        } else
            timeTxt.setTextColor(Color.parseColor("#ECF7FF"));
        View line = baseViewHolder.getView(R.id.view_line);
        // For example, with five items only position 4 hides its divider.
        if (getItemPosition(selTimeModel) == getData().size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }
}
