/*
 * Binds the cs_vip_webview_activity layout, which holds a page_finish image and a BridgeWebView
 * from the jsbridge library under a ConstraintLayout root. inflate builds the root and calls bind.
 * bind finds the two views by id and throws, naming the first one that is missing.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * View binding for cs_vip_webview_activity. Every field is non-null once bind has returned.
 */
public final class CsVipWebviewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageFinish;

  /**
   * Typed as BridgeWebView, so the view under web_view must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BridgeWebView webView;

  public CsVipWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageFinish,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params only; attaching happens through addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static CsVipWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_vip_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipWebviewActivityBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // If page_finish is missing, id stays on it and web_view is never searched.
    missingId: {
      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the root to be a ConstraintLayout.
      return new CsVipWebviewActivityBinding((ConstraintLayout) rootView, pageFinish, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
