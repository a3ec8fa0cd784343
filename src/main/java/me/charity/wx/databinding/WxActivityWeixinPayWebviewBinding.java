/*
 * Inflates the layout, or wraps an inflated one, and finds its single WebView by id, giving typed
 * access to the root FrameLayout and the web view. Both inflate overloads end in bind, so every
 * path shares the same lookup and the same missing-view error.
 */
package me.charity.wx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.charity.wx.R;

/**
 * View binding for wx_activity_weixin_pay_webview. Every field is non-null once bind has returned.
 */
public final class WxActivityWeixinPayWebviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  public WxActivityWeixinPayWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityWeixinPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityWeixinPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.wx_activity_weixin_pay_webview, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityWeixinPayWebviewBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new WxActivityWeixinPayWebviewBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, for example package:id/web_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
