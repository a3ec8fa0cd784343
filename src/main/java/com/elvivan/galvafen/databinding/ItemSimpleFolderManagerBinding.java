/*
 * Binds the item_simple_folder_manager layout, exposing its root as both rootView and
 * layoutContent along with a more image, name text and count text. Both inflate overloads end in
 * bind, which resolves img_more, tv_name and txt_count in that order. Bind constructs the binding
 * only when all three are found; otherwise it converts the unresolved ID to its resource name and
 * throws.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemSimpleFolderManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtCount;

  /**
   * The constructor stores the views as given without checking them; bind performs the null checks
   * before calling it.
   */
  public ItemSimpleFolderManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageView imgMore, @NonNull TextView tvName,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.imgMore = imgMore;
    this.tvName = tvName;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleFolderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout attributes have no container to
    // generate parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleFolderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_folder_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleFolderManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root as layoutContent needs no lookup, but a root of any other type throws
      // ClassCastException before img_more is searched.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new ItemSimpleFolderManagerBinding((ConstraintLayout) rootView, layoutContent, imgMore,
          tvName, txtCount);
    }
    // Reached only through a break, so id names the child that failed. For example, it is
    // R.id.tv_name if img_more was found and tv_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
