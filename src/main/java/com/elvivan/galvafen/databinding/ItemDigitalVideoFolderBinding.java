/*
 * Holds typed references to the views of the item_digital_video_folder layout: a LinearLayout root
 * with a cover image and two text views. The inflate overloads and direct calls to bind all end in
 * bind, which finds each child by ID and builds the holder, or throws if any child is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * Bindings for {@code item_digital_video_folder.xml}.
 */
public final class ItemDigitalVideoFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  public ItemDigitalVideoFolderBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivCover, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.root = root;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDigitalVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // that container without adding the view. Attaching is done by hand afterwards, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_digital_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalVideoFolderBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup returns null and the block is left, id still
    // names the view that was missing. Lookups run in field order, so only the first missing view
    // is reported: with iv_cover found but tv_count absent, the message names tv_count.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemDigitalVideoFolderBinding((LinearLayout) rootView, ivCover, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
