/*
 * Binds the folder popup layout, a LinearLayout root holding one RecyclerView found by ID, either
 * by inflating the layout or by wrapping an existing root, and throws when that list view is
 * absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class PopupDigitalVideoFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvFolder;

  public PopupDigitalVideoFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRvFolder) {
    this.rootView = rootView;
    this.mRvFolder = mRvFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDigitalVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDigitalVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_digital_video_folder, parent, false);
    // attachToParent true needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDigitalVideoFolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.mRvFolder;
      // Searches only below the root, so a root that itself carries the mRvFolder ID is not a
      // match and the lookup yields null.
      RecyclerView mRvFolder = ViewBindings.findChildViewById(rootView, id);
      if (mRvFolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new PopupDigitalVideoFolderBinding((LinearLayout) rootView, mRvFolder);
    }
    // Here id can only be R.id.mRvFolder, the sole lookup, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
