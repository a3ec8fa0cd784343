/*
 * Shows purchasable packages as selectable cards with a name, a notice, an optional tag, a
 * two-size sale price and a struck-through original price. A single index, selectedPosition, is
 * written by item clicks and read both when binding, to style the chosen card, and by
 * getSelectedItem, so the highlighted card and the returned package refer to the same row.
 */
package com.elvivan.tici.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.TaoCanBean;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class RechargeAdapter extends BaseQuickAdapter<TaoCanBean, BaseViewHolder> implements OnItemClickListener {
    /**
     * The index starts at 2, the third package. With fewer than three items, no card is
     * highlighted and getSelectedItem returns null until a tap.
     */
    public int selectedPosition = 2; // 默认选中

    public RechargeAdapter() {
        super(R.layout.item_newsrecharge);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TaoCanBean item) {
        // setVisible(false) makes the tag group invisible, but it still takes up space; a null or
        // empty tag hides it this way.
        helper.setText(R.id.item_title, item.getName())
                .setText(R.id.item_notice, item.getKeywords())
                .setText(R.id.recharge_label_name, item.getTag())
                .setVisible(R.id.recharge_label_group, !StringUtils.isEmpty(item.getTag()));
        SpanUtils utils = SpanUtils.with(helper.getView(R.id.item_price));
        utils.append("￥");
        // setFontSize applies to the segment just appended, so the currency sign is drawn at the
        // smaller sp20 size and the price at sp32.
        utils.setFontSize(getContext().getResources().getDimensionPixelSize(R.dimen.sp20));
        utils.append(item.getExtended_text().getSalesprice_text().toString());
        utils.setFontSize(getContext().getResources().getDimensionPixelSize(R.dimen.sp32));
        utils.create();

        SpanUtils utils1 = SpanUtils.with(helper.getView(R.id.item_oldprice));
        utils1.append(String.format("￥%s",item.getOriginal_price()));
        utils1.setStrikethrough();
        utils1.create();
        // 设置选中状态
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setImageResource(R.id.recharge_label_image, R.drawable.icon_year_head);
            helper.getView(R.id.item_ll).setSelected(true);
        } else {
            helper.setImageResource(R.id.recharge_label_image, R.drawable.ic_vip_recharge_label_uncheck);
            helper.getView(R.id.item_ll).setSelected(false);
        }
    }


    public TaoCanBean getSelectedItem() {
        // The bounds check means an index left over from a longer list returns null instead of
        // throwing.
        if (selectedPosition > -1 && selectedPosition < getData().size()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selectedPosition = position;
        // A full refresh rebinds both the previously selected card and the new one.
        notifyDataSetChanged(); // 刷新视图
    }
}
