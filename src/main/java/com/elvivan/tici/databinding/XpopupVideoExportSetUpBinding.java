/*
 * Binds the xpopup_video_export_set_up popup layout. inflate builds the tree, and bind looks up
 * the frame rate and resolving power labels, seek bars and titles, plus the export text view,
 * close icon and setting view. The constructor exposes the two seek bars, the export text view and
 * the close icon as fields beside the root. Any missing view stops binding with an exception that
 * names it, so callers either get a complete binding or none.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class XpopupVideoExportSetUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar frameRateSeekBar;

  @NonNull
  public final AppCompatSeekBar resolvingPowerSeekBar;

  @NonNull
  public final AppCompatTextView videoExport;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Takes views in the same order bind looks them up. Several neighbouring arguments share a type,
   * so swapping two AppCompatTextView or AppCompatSeekBar arguments compiles but binds the wrong
   * view, for example frameRateSeekBar receiving the resolving power seek bar.
   */
  public XpopupVideoExportSetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView frameRate20, @NonNull AppCompatTextView frameRate25,
      @NonNull AppCompatTextView frameRate30, @NonNull AppCompatSeekBar frameRateSeekBar,
      @NonNull AppCompatTextView frameRateTitle, @NonNull AppCompatTextView resolvingPower1080,
      @NonNull AppCompatTextView resolvingPower720,
      @NonNull AppCompatSeekBar resolvingPowerSeekBar,
      @NonNull AppCompatTextView resolvingPowerTitle, @NonNull AppCompatTextView videoExport,
      @NonNull AppCompatImageView xpopupClose, @NonNull View xpopupSettingView) {
    this.rootView = rootView;
    this.frameRateSeekBar = frameRateSeekBar;
    this.resolvingPowerSeekBar = resolvingPowerSeekBar;
    this.videoExport = videoExport;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoExportSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params unless attachToParent is true, in which case
   * parent must be non-null for addView.
   */
  @NonNull
  public static XpopupVideoExportSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_video_export_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in a fixed order, and the first null one decides the message. For example,
   * if both frame_rate_25 and xpopup_close are absent, id holds R.id.frame_rate_25 at the break
   * and only that name is reported.
   */
  @NonNull
  public static XpopupVideoExportSetUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_rate_20;
      AppCompatTextView frameRate20 = rootView.findViewById(id);
      if (frameRate20 == null) {
        break missingId;
      }

      id = R.id.frame_rate_25;
      AppCompatTextView frameRate25 = rootView.findViewById(id);
      if (frameRate25 == null) {
        break missingId;
      }

      id = R.id.frame_rate_30;
      AppCompatTextView frameRate30 = rootView.findViewById(id);
      if (frameRate30 == null) {
        break missingId;
      }

      id = R.id.frame_rate_seekbar;
      AppCompatSeekBar frameRateSeekBar = rootView.findViewById(id);
      if (frameRateSeekBar == null) {
        break missingId;
      }

      id = R.id.frame_rate_title;
      AppCompatTextView frameRateTitle = rootView.findViewById(id);
      if (frameRateTitle == null) {
        break missingId;
      }

      id = R.id.resolving_power_1080;
      AppCompatTextView resolvingPower1080 = rootView.findViewById(id);
      if (resolvingPower1080 == null) {
        break missingId;
      }

      id = R.id.resolving_power_720;
      AppCompatTextView resolvingPower720 = rootView.findViewById(id);
      if (resolvingPower720 == null) {
        break missingId;
      }

      id = R.id.resolving_power_seekbar;
      AppCompatSeekBar resolvingPowerSeekBar = rootView.findViewById(id);
      if (resolvingPowerSeekBar == null) {
        break missingId;
      }

      id = R.id.resolving_power_title;
      AppCompatTextView resolvingPowerTitle = rootView.findViewById(id);
      if (resolvingPowerTitle == null) {
        break missingId;
      }

      id = R.id.video_export;
      AppCompatTextView videoExport = rootView.findViewById(id);
      if (videoExport == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = rootView.findViewById(id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this ID satisfies the check.
      id = R.id.xpopup_setting_view;
      View xpopupSettingView = rootView.findViewById(id);
      if (xpopupSettingView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new XpopupVideoExportSetUpBinding((ConstraintLayout) rootView, frameRate20,
          frameRate25, frameRate30, frameRateSeekBar, frameRateTitle, resolvingPower1080,
          resolvingPower720, resolvingPowerSeekBar, resolvingPowerTitle, videoExport, xpopupClose,
          xpopupSettingView);
    }
    // Turns the stored ID into its "package:id/entry" resource name so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
