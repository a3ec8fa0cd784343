package com.elvivan.galvafen.faceunity.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.ItemViewDelegate;

/**
 * List adapter of the beauty panel. The delegate binds each item and handles its clicks; the view
 * type it returns is an index into layoutIds. The holder last bound at each position is kept, so
 * the panel can restyle a row without rebinding it.
 */
public class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final ArrayList<T> items;
    private final ItemViewDelegate<T> delegate;
    private final int[] layoutIds;
    private final HashMap<Integer, BaseViewHolder> viewHolders = new HashMap<>();

    public BaseListAdapter(ArrayList<T> items, ItemViewDelegate<T> delegate, int... layoutIds) {
        this.items = items;
        this.delegate = delegate;
        this.layoutIds = layoutIds;
    }

    /** Replaces the items with a copy of the given list. */
    public void setData(List<T> data) {
        items.clear();
        viewHolders.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return items.get(position);
    }

    @Nullable
    public BaseViewHolder getViewHolder(int position) {
        return viewHolders.get(position);
    }

    @Nullable
    public View getHolderView(int position) {
        BaseViewHolder holder = viewHolders.get(position);
        return holder == null ? null : holder.itemView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(items.get(position), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutIds[viewType], parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        viewHolders.values().remove(holder);
        viewHolders.put(position, holder);
        T item = items.get(position);
        delegate.convert(getItemViewType(position), holder, item, position);
        holder.itemView.setOnClickListener(v -> delegate.onItemClick(v, item, position));
        holder.itemView.setOnLongClickListener(v -> delegate.onItemLongClick(v, item, position));
    }
}
