/*
 * Holds typed references to the views of the activity_agent_webview layout. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves each required child by id in a
 * fixed order and either returns a holder with all seven fields set or throws. getRoot returns the
 * same ConstraintLayout that bind received, so that tree can be handed to a window or a parent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.lihang.ShadowLayout;

public final class ActivityAgentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout shadowLayoutWebview;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewBaseBg;

  /**
   * The constructor stores its arguments as given and checks nothing, so it relies on bind having
   * already confirmed that every view exists.
   */
  public ActivityAgentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWeb, @NonNull ImageView ivBack,
      @NonNull ShadowLayout shadowLayoutWebview, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewBaseBg) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.ivBack = ivBack;
    this.shadowLayoutWebview = shadowLayoutWebview;
    this.titleBar = titleBar;
    this.txtTitle = txtTitle;
    this.viewBaseBg = viewBaseBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_agent_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view that was not found, and that resource name goes
    // into the exception message below. The constructor is reached only when all six lookups
    // succeed.
    missingId: {
      id = R.id.flWeb;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shadowLayout_webview;
      ShadowLayout shadowLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutWebview == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_base_bg;
      View viewBaseBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException instead of through the missing-id
      // path.
      return new ActivityAgentWebviewBinding((ConstraintLayout) rootView, flWeb, ivBack,
          shadowLayoutWebview, titleBar, txtTitle, viewBaseBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
