/*
 * Shows image thumbnails from a list of file paths in a RecyclerView, loading each one through the
 * image engine held in the static CropConfig and marking one position as selected. The selected
 * row shows a marker view and gets one color-resource tint, and every other row hides the marker
 * and gets a different tint. Selection is stored only as an index, and setting it redraws no row,
 * so a new index appears only once rows are rebound. Taps go to an optional listener along with
 * the holder's current position.
 */
package com.galvafen.ucrop;

import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import config.CropImageEngine;
import config.CropConfig;

import java.util.List;

/**
 * Adapter for the gallery of image thumbnails
 */
public class UCropGalleryAdapter extends RecyclerView.Adapter<UCropGalleryAdapter.ViewHolder> {

    /**
     * Index into imagePaths of the highlighted thumbnail; it starts at the int default of 0, so
     * the first item is highlighted until it is changed.
     */
    public int currentSelectPosition;

    public final List<String> imagePaths;

    public OnItemClickListener itemClickListener;

    public UCropGalleryAdapter(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot still applies the parent's layout params, but leaves
        // adding the view to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.galvafen_ucrop_gallery_adapter_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String currentImagePath = imagePaths.get(position);
        // The engine is read on every bind; when none is set the photo view is left untouched, so
        // a recycled holder keeps its previous drawable.
        CropImageEngine imageLoader = CropConfig.imageLoader;
        if (imageLoader != null) {
            imageLoader.loadImage(holder.itemView.getContext(), currentImagePath, holder.photo);
        }

        ColorFilter colorFilter;
        // Both branches set the marker visibility and the tint, because a recycled holder would
        // otherwise keep the state of the row it last showed.
        if (currentSelectPosition == position) {
            holder.selectedView.setVisibility(View.VISIBLE);
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.galvafen_ucrop_color_80), BlendModeCompat.SRC_ATOP);
        } else {
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.galvafen_ucrop_color_20), BlendModeCompat.SRC_ATOP);
            holder.selectedView.setVisibility(View.GONE);
        }
        holder.photo.setColorFilter(colorFilter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items move; it is -1 (NO_POSITION) if the holder has been
                    // removed.
                    itemClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        if (imagePaths != null) {
            return imagePaths.size();
        }
        return 0;
    }

    public int getCurrentSelectPosition() {
        return this.currentSelectPosition;
    }

    /**
     * Only stores the index; callers need to notify the adapter for the highlight to move.
     */
    public void setCurrentSelectPosition(int position) {
        this.currentSelectPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, View v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public View selectedView;

        public ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            selectedView = itemView.findViewById(R.id.view_current_select);
        }
    }
}
