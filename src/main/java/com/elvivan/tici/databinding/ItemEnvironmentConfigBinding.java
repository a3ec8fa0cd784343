/*
 * Binds the item_environment_config layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. inflate produces the view tree and calls bind. bind requires env_text, image
 * and ip to exist, checked in that order, before wrapping the root. A missing ID stops binding
 * with a NullPointerException carrying that ID's resource name.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemEnvironmentConfigBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type, and a layout root of another type fails
   * in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ItemEnvironmentConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView envText, @NonNull ImageView image, @NonNull TextView ip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root is inflated without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_environment_config, parent, false);
    // The parent is touched only when attaching is requested, so a null parent is acceptable when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.env_text;
      TextView envText = (TextView) rootView.findViewById(id);
      if (envText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = (TextView) rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      // The root cast happens last, after the three children are found; a root that is not a
      // RelativeLayout raises ClassCastException here.
      return new ItemEnvironmentConfigBinding((RelativeLayout) rootView, envText, image, ip);
    }
    // id was last set by the lookup that failed; a layout missing only ip gives a message with the
    // resource name of R.id.ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
