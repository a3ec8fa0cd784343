/*
 * Binds grid entries that show a name and an icon, sizes each cell to a quarter of the usable
 * screen width and flags one entry as hot.
 */
package com.elvivan.tici.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.CommonItemBean;

import com.blankj.utilcode.util.ScreenUtils;

public class HomeItemAdapter  extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    public HomeItemAdapter() {
        super(R.layout.item_home_grid);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommonItemBean item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageView image = holder.getView(R.id.image);

        // Four items share the screen width minus the horizontal margins
        View container = holder.getView(R.id.container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Integer division drops the remainder: a 1080 px screen with dp30 at 90 px gives 990 / 4
        // = 247 px per cell.
        layoutParams.width = (ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimensionPixelSize(R.dimen.dp30)) / 4;
        image.setImageResource(item.getResId());

        // The hot badge shows only for the entry whose id is 2; every other entry hides it.
        holder.setVisible(R.id.iv_hot, item.getId() == 2);

    }

}
