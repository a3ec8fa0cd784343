/*
 * Binds the item_digital_voice_change layout: a LinearLayout root holding a rounded cover image, a
 * cover mask view, listening and play-overlay icons, a left-side container and two labels. Both
 * inflate overloads end in bind, which checks seven child IDs in a fixed order. It returns a
 * holder whose final fields keep those views for the caller to update, or it throws on the first
 * ID it cannot find.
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
import com.elvivan.module.widget.CornersImageView;

/**
 * Bindings for {@code item_digital_voice_change.xml}.
 */
public final class ItemDigitalVoiceChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CornersImageView ivCover;

  @NonNull
  public final AppCompatImageView ivListening;

  @NonNull
  public final AppCompatImageView ivPlayOverlay;

  @NonNull
  public final LinearLayout llVoiceLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View vCoverMask;

  public ItemDigitalVoiceChangeBinding(@NonNull LinearLayout root,
      @NonNull CornersImageView ivCover, @NonNull AppCompatImageView ivListening,
      @NonNull AppCompatImageView ivPlayOverlay, @NonNull LinearLayout llVoiceLeft,
      @NonNull TextView tvName, @NonNull TextView tvUse, @NonNull View vCoverMask) {
    this.root = root;
    this.ivCover = ivCover;
    this.ivListening = ivListening;
    this.ivPlayOverlay = ivPlayOverlay;
    this.llVoiceLeft = llVoiceLeft;
    this.tvName = tvName;
    this.tvUse = tvUse;
    this.vCoverMask = vCoverMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDigitalVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params that suit that container; the view
    // is then added only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_digital_voice_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalVoiceChangeBinding bind(@NonNull View rootView) {
    // Lookups run in constructor-argument order. id is overwritten before each one, so after a
    // break it holds the first missing view's ID. If the first five views are found but tv_use is
    // absent, the message names tv_use and v_cover_mask is never searched.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CornersImageView ivCover = (CornersImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_listening;
      AppCompatImageView ivListening = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivListening == null) {
        break missingId;
      }

      id = R.id.iv_play_overlay;
      AppCompatImageView ivPlayOverlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOverlay == null) {
        break missingId;
      }

      id = R.id.ll_voice_left;
      LinearLayout llVoiceLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.v_cover_mask;
      // No cast is applied here because the field is typed as a plain View, so any view class
      // under this ID is accepted.
      View vCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (vCoverMask == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout. A root of another class fails with
      // ClassCastException even when every child was found.
      return new ItemDigitalVoiceChangeBinding((LinearLayout) rootView, ivCover, ivListening,
          ivPlayOverlay, llVoiceLeft, tvName, tvUse, vCoverMask);
    }
    // getResourceName gives the full package:type/name form of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
