/*
 * Generic RecyclerView adapter that hands view types, binding and click handling to an
 * ItemListener. Layouts are inflated from layoutIds, indexed by view type. A map from each
 * position to the holder last bound there lets callers such as BaseControlView.updateSelection
 * reach on-screen item views by position.
 */
package com.elvivan.tici.faceunity.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.beauty.render.face.listener.ItemListener;
import app.core.module.ui.click.OnViewClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Indexed by the view type from itemListener.getItemType, so those types must run from 0 to
     * length - 1.
     */
    public int[] layoutIds;
    /**
     * The caller's list is kept by reference, so setItems clears and refills that same list.
     */
    public ArrayList<T> items;
    public ItemListener<T> itemListener;
    /**
     * Filled only in onBindViewHolder; positions never bound, such as items far off-screen, have
     * no entry.
     */
    public HashMap<Integer, BaseViewHolder> viewHolders = new HashMap<>();

    public BaseListAdapter(ArrayList<T> items, ItemListener<T> itemListener, int... layoutIds) {
        this.layoutIds = layoutIds;
        this.items = items;
        this.itemListener = itemListener;
    }

    /**
     * The position is captured at bind time, so a click reports the item that was at that position
     * when the holder was last bound.
     */
    public final void bindClickListeners(BaseViewHolder holder, int position) {
        final View itemView = holder.itemView;
        itemView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(@Nullable View v) {
                itemListener.onItemClick(itemView, items.get(position), position);
            }
        });
        itemView.setOnLongClickListener(view -> itemListener.onItemLongClick(itemView, items.get(position), position));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemListener.getItemType(items.get(position), position);
    }

    /**
     * Called from onCreateViewHolder with a view type, not an adapter position. For example, type
     * 1 with layoutIds {a, b} inflates b.
     */
    public final int getLayoutId(int position) {
        return layoutIds[position];
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Keeps the last holder bound at each position; a rebound holder leaves its old position.
        viewHolders.values().remove(holder);
        viewHolders.put(position, holder);
        // The view type is recomputed here, so bindItem can choose how to fill the holder.
        itemListener.bindItem(getItemViewType(position), holder, items.get(position), position);
        bindClickListeners(holder, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    public View getHolderView(int position) {
        // Returns null when no holder is recorded for the position.
        if (viewHolders.get(position) == null) return null;
        return viewHolders.get(position).itemView;
    }

    public BaseViewHolder getViewHolder(int position) {
        // The containsKey check returns null for unknown positions without reading the map's value
        // first.
        if (!viewHolders.containsKey(position)) return null;
        return viewHolders.get(position);
    }


    public void setItems(ArrayList<T> data) {
        items.clear();
        // Holder positions no longer match the new items, so the map starts empty until rebinding
        // fills it again.
        viewHolders.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
