/*
 * Binds each TeamBean to an item_team row. The row shows name, mobile and creation text, plus team
 * size, order count and rebate amount with unit suffixes, and the partner text. The avatar URL is
 * loaded into img_head through ImageLoader, using the context passed to the constructor.
 */
package com.elvivan.galvafen.ui.function.promotion.team;

import Router.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.TeamBean;

import org.jetbrains.annotations.NotNull;

public class MyTeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {
public Context context;

    public MyTeamAdapter(Context context) {
        super(R.layout.item_team);
        this.context =context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TeamBean item) {
        ImageView headimg = holder.getView(R.id.img_head);
        holder.setText(R.id.tv_nickname,item.getUsername());
        holder.setText(R.id.tv_mobile,item.getMobile());
        holder.setText(R.id.tv_createtime,item.getCreatetime_text());
        // Each count gets a unit suffix appended; for example, a team_total of 12 shows as "12人",
        // and a count_rebate of 5.5 shows as "5.5元".
        holder.setText(R.id.tv_teamcounts,item.getTeam_total()+"人");
        holder.setText(R.id.tv_orders,item.getCount_ids()+"单");
        holder.setText(R.id.tv_earns,item.getCount_rebate()+"元");
        holder.setText(R.id.tv_ispartner,item.getIs_partner_text());
        ImageLoader.loadUrlWithTransparentPlaceholder(context,item.getAvatar_text(), headimg);
    }
}
