/*
 * Lists earnings records. Each row shows the user's name, mobile number and avatar, the order
 * number, creation time and goods category, and the rebate with a yuan suffix. Each record needs
 * non-null user, order and order-goods parts, because all three are dereferenced while binding.
 */
package com.elvivan.tici.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.EarnBean;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 我的收益
 */
public class MyEearnAdapter extends BaseQuickAdapter<EarnBean.ListBean.DataBean, BaseViewHolder> {
    /**
     * The context is kept from the constructor and used only for the avatar image load, instead of
     * the adapter's own getContext().
     */
    public Context m_cContext;
    public MyEearnAdapter(Context context) {
        super(R.layout.item_earn);
        m_cContext=context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, EarnBean.ListBean.DataBean dataBean) {
        ImageView imageView = baseViewHolder.getView(R.id.img_head);

        baseViewHolder.setText(R.id.tv_nickname, dataBean.getUser().getUsername());
        baseViewHolder.setText(R.id.tv_orderno,dataBean.getOrder().getOrder_no());
        baseViewHolder.setText(R.id.tv_ordertype,dataBean.getOrdergoods().getGoods_category_name());
        baseViewHolder.setText(R.id.tv_mobile,dataBean.getUser().getMobile());
        baseViewHolder.setText(R.id.tv_createtime,dataBean.getOrder().getCreatetime_text());
        // The rebate is joined directly to the unit, so a rebate of 5 shows as 5元.
        baseViewHolder.setText(R.id.tv_earn,dataBean.getRebate()+"元");

        ImageLoader.loadUrlImage(m_cContext,dataBean.getUser().getAvatar_text(),imageView);
    }
}
