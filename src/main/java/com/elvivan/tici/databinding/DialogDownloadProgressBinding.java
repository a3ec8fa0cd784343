/*
 * Binds the dialog_download_progress layout, whose root is a FrameLayout. inflate creates the view
 * tree from that layout and hands it to bind. bind requires four views to be present, checked in
 * this order: the ivBg image, the mSeekBar seek bar, and the tvDownloading and tvProgressValue
 * text views. If one is absent, checking stops there and an exception names that view; otherwise
 * getRoot returns the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogDownloadProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull SeekBar mSeekBar, @NonNull TextView tvDownloading,
      @NonNull TextView tvProgressValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding to the parent is done only by the explicit addView
    // below; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view, and
    // any views after it are not checked.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      SeekBar mSeekBar = rootView.findViewById(id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.tvDownloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tvProgressValue;
      TextView tvProgressValue = rootView.findViewById(id);
      if (tvProgressValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogDownloadProgressBinding((FrameLayout) rootView, ivBg, mSeekBar,
          tvDownloading, tvProgressValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, in the package:type/entry form
    // that getResourceName produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
