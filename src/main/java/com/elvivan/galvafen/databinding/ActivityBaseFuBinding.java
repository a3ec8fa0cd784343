/*
 * Holds typed references to the views of the activity_base_fu layout. The inflate overloads build
 * the tree and delegate to bind. bind looks up six children by id and casts the root to
 * ConstraintLayout, returning a filled holder or throwing on the first missing id. The root is
 * stored twice, as rootView and rootContent, so both fields point to one object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.faceunity.ui.seekbar.VerticalSeekBar;
import com.elvivan.galvafen.faceunity.widget.CameraFocus;
import com.elvivan.galvafen.ve.view.MSLiveWindow;

public final class ActivityBaseFuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final CameraFocus focus;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same object as rootView
   * and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final MSLiveWindow liveWindow;

  @NonNull
  public final LinearLayout photographLightLayout;

  @NonNull
  public final VerticalSeekBar photographLightSeekBar;

  /**
   * A ViewStub removes itself from its parent when it is inflated. bind can therefore find it only
   * while the stub is still uninflated, and a tree bound after that point fails on stub_panel.
   */
  @NonNull
  public final ViewStub stubPanel;

  public ActivityBaseFuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout customView, @NonNull CameraFocus focus,
      @NonNull ConstraintLayout rootContent,
      @NonNull MSLiveWindow liveWindow, @NonNull LinearLayout photographLightLayout,
      @NonNull VerticalSeekBar photographLightSeekBar, @NonNull ViewStub stubPanel) {
    this.rootView = rootView;
    this.customView = customView;
    this.focus = focus;
    this.rootContent = rootContent;
    this.liveWindow = liveWindow;
    this.photographLightLayout = photographLightLayout;
    this.photographLightSeekBar = photographLightSeekBar;
    this.stubPanel = stubPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_base_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFuBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked for. On a break it still names the
    // missing view, and the code after the block uses it for the message.
    missingId: {
      id = R.id.cyt_custom_view;
      RelativeLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.focus;
      CameraFocus focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      // This cast happens after the first two lookups. A non-ConstraintLayout root throws
      // ClassCastException here only if cyt_custom_view and focus were both found; otherwise the
      // missing-id error comes first.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.liveWindow;
      MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.lyt_photograph_light;
      LinearLayout photographLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (photographLightLayout == null) {
        break missingId;
      }

      id = R.id.seek_photograph_light;
      VerticalSeekBar photographLightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (photographLightSeekBar == null) {
        break missingId;
      }

      id = R.id.stub_panel;
      ViewStub stubPanel = ViewBindings.findChildViewById(rootView, id);
      if (stubPanel == null) {
        break missingId;
      }

      // rootContent appears twice because the constructor takes the root and the content view as
      // separate parameters, and both are filled from the one root.
      return new ActivityBaseFuBinding(rootContent, customView, focus, rootContent, liveWindow,
          photographLightLayout, photographLightSeekBar, stubPanel);
    }
    // Only a break from the labeled block reaches this line. The resource name of the failing id
    // makes up the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
