/*
 * Shows question titles in a list and opens the detail screen for a tapped question. The adapter
 * registers itself as its own item-click listener in the constructor, so callers need no extra
 * wiring for this navigation.
 */
package com.elvivan.tici.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.QuestionBean;
import com.elvivan.tici.mine.QuestionDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> implements OnItemClickListener {
    public QuestionListAdapter() {
        super(R.layout.item_quesiton_list);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, QuestionBean item) {
        holder.setText(R.id.tv_title, item.getName());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the id and name of the item at the tapped position in the adapter's current data.
        QuestionDetailsActivity.launch(getContext(), getItem(position).getId(), getItem(position).getName());
    }
}
