/*
 * Binds the cs_activity_subscribe_manager layout to a ConstraintLayout root holding a
 * BridgeWebView and a ProgressBar. Both inflate overloads end in bind, which finds the two
 * children under the root, the web view first. It then either returns the three references or
 * throws, naming the first id that was not found.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * View binding for cs_activity_subscribe_manager. Every field is non-null once bind has returned.
 */
public final class CsActivitySubscribeManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Found under R.id.waiting_progress, so a missing bar is reported by that id, not by this
   * field's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  public CsActivitySubscribeManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so bind always receives the layout's own root.
    // When it is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cs_activity_subscribe_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivitySubscribeManagerBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      // If both children are absent, the error names web_view, because the first failed lookup
      // ends the block.
      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast is reached only once both children were
      // found.
      return new CsActivitySubscribeManagerBinding((ConstraintLayout) rootView, webView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
