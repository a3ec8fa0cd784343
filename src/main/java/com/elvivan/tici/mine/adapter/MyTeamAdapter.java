/*
 * Lists team members. Each row shows the member's name, mobile number, creation time, partner
 * label and avatar, plus three totals with unit suffixes for people, orders and yuan.
 */
package com.elvivan.tici.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.TeamBean;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 我的团队
 */
public class MyTeamAdapter extends BaseQuickAdapter<TeamBean.DataBean, BaseViewHolder> {

    /**
     * The context is kept from the constructor and used only for the avatar image load.
     */
    public Context m_cContext;

    public MyTeamAdapter(Context context) {
        super(R.layout.item_team);
        m_cContext=context;
    }



    @Override
    public void convert(@NotNull BaseViewHolder holder, TeamBean.DataBean dataBean) {
        ImageView imageView = holder.getView(R.id.img_head);


        holder.setText(R.id.tv_nickname,dataBean.getUsername());
        holder.setText(R.id.tv_mobile,dataBean.getMobile());
        holder.setText(R.id.tv_createtime,dataBean.getCreatetime_text());
        // Numbers are concatenated with their suffix, so a team total of 12 shows as 12人 and an
        // order count of 3 shows as 3单.
        holder.setText(R.id.tv_teamcounts,dataBean.getTeam_total()+"人");
        holder.setText(R.id.tv_orders,dataBean.getCount_ids()+"单");
        holder.setText(R.id.tv_earns,dataBean.getCount_rebate()+"元");
        holder.setText(R.id.tv_ispartner,dataBean.getIs_partner_text());

        //1.加载图片
        ImageLoader.loadUrlImage(m_cContext,dataBean.getAvatar_text(),imageView);
    }
}
