/*
 * Binds the activity_webview layout. inflate builds the tree, and bind checks the ids bar,
 * full_scren_back, line, tvTitle and webview in that order before wrapping the ConstraintLayout
 * root. A BridgeWebView from the jsbridge library is expected under webview. getRoot returns the
 * wrapped root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.tici.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bar,
      @NonNull ImageView fullScrenBack, @NonNull View line, @NonNull TextView tvTitle,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here; attaching it is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      FrameLayout bar = (FrameLayout) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      // The id is spelled full_scren_back in the layout and must stay so for this lookup to find
      // it.
      id = R.id.full_scren_back;
      ImageView fullScrenBack = (ImageView) rootView.findViewById(id);
      if (fullScrenBack == null) {
        break missingId;
      }

      // line is fetched as a plain View, so only its presence is checked, not its class.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // The layout must declare BridgeWebView or a subclass under webview, or this cast throws
      // ClassCastException instead of the missing-id error.
      BridgeWebView webview = (BridgeWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, bar, fullScrenBack, line,
          tvTitle, webview);
    }
    // Reached only through a break; id then names the first absent view, e.g. tvTitle when bar,
    // full_scren_back and line were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
