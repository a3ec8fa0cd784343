/*
 * Holds typed references to the seven named child views of the activity_first_go layout, plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and then pass it to bind. bind
 * finds each child by id, checks that it is present and builds the instance; it can also be called
 * on a tree that was inflated elsewhere. The instance keeps no other state, and getRoot returns
 * the root for setContentView or for adding to a container.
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
import com.elvivan.module.widget.VideoLeoView;

public final class ActivityFirstGoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; each other field is a descendant of it,
   * found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consFirstGo;

  @NonNull
  public final ImageView ivFirstBt;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final VideoLeoView mVideoPlayer;

  @NonNull
  public final TextView tvFirstCount;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstTlite;

  public ActivityFirstGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consFirstGo, @NonNull ImageView ivFirstBt,
      @NonNull ImageView ivPanel, @NonNull VideoLeoView mVideoPlayer,
      @NonNull TextView tvFirstCount, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstTlite) {
    this.rootView = rootView;
    this.consFirstGo = consFirstGo;
    this.ivFirstBt = ivFirstBt;
    this.ivPanel = ivPanel;
    this.mVideoPlayer = mVideoPlayer;
    this.tvFirstCount = tvFirstCount;
    this.tvFirstName = tvFirstName;
    this.tvFirstTlite = tvFirstTlite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstGoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout-parameter attributes on the layout's root element are not
    // resolved against any container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, while parent still
    // supplies the layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_first_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstGoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.cons_first_go;
      ConstraintLayout consFirstGo = ViewBindings.findChildViewById(rootView, id);
      if (consFirstGo == null) {
        break missingId;
      }

      id = R.id.iv_first_bt;
      ImageView ivFirstBt = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBt == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      VideoLeoView mVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_first_count;
      TextView tvFirstCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCount == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_tlite;
      TextView tvFirstTlite = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTlite == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFirstGoBinding((ConstraintLayout) rootView, consFirstGo, ivFirstBt,
          ivPanel, mVideoPlayer, tvFirstCount, tvFirstName, tvFirstTlite);
    }
    // id still holds the last id tried. For example, if both cons_first_go and tv_first_name are
    // absent, the message names cons_first_go, because it comes first in the check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
