package com.elvivan.module.ringring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.ringring.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * View binding for cs_activity_ring. Every field is non-null once bind has returned.
 * bridgeWebView is the same view as webView: the callers use both names.
 * pageFinishView is the same view as pageFinish: the callers use both names.
 * errorPageView is the same view as errorPage: the callers use both names.
 * reloadView is the same view as reload: the callers use both names.
 * ringpageView is the same view as ringPage: the callers use both names.
 */
public final class CsActivityRingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final ImageView pageFinishView;

  @NonNull
  public final ConstraintLayout errorPage;

  @NonNull
  public final ConstraintLayout errorPageView;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView reloadView;

  @NonNull
  public final ConstraintLayout ringPage;

  @NonNull
  public final ConstraintLayout ringpageView;

  public CsActivityRingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView webView,
      @NonNull ProgressBar waitingProgress,
      @NonNull ImageView pageFinish,
      @NonNull ConstraintLayout errorPage,
      @NonNull TextView reload,
      @NonNull ConstraintLayout ringPage) {
    this.rootView = rootView;
    this.webView = webView;
    this.bridgeWebView = webView;
    this.waitingProgress = waitingProgress;
    this.pageFinish = pageFinish;
    this.pageFinishView = pageFinish;
    this.errorPage = errorPage;
    this.errorPageView = errorPage;
    this.reload = reload;
    this.reloadView = reload;
    this.ringPage = ringPage;
    this.ringpageView = ringPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_activity_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityRingBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.error_page;
      ConstraintLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.ring_page;
      ConstraintLayout ringPage = ViewBindings.findChildViewById(rootView, id);
      if (ringPage == null) {
        break missingId;
      }

      return new CsActivityRingBinding((ConstraintLayout) rootView, webView, waitingProgress,
          pageFinish, errorPage, reload, ringPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
