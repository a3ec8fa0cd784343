/*
 * Binds the xpopup_video_export_set_up layout, exposing its root ConstraintLayout and twelve
 * required children: nine AppCompatTextViews, two AppCompatSeekBars and one plain View. The
 * inflate overloads create the tree from that layout and route it through bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves the twelve ids one after another, in
 * alphabetical order of id, and stops at the first missing one by throwing NullPointerException.
 * Otherwise it passes every view to the constructor, so all fields are non-null once a binding
 * exists.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupVideoExportSetUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView frameRate20Text;

  @NonNull
  public final AppCompatTextView frameRate25Text;

  @NonNull
  public final AppCompatTextView frameRate30Text;

  @NonNull
  public final AppCompatSeekBar frameRateSeekBar;

  @NonNull
  public final AppCompatTextView frameRateTitle;

  @NonNull
  public final AppCompatTextView resolvingPower1080Text;

  @NonNull
  public final AppCompatTextView resolvingPower720Text;

  @NonNull
  public final AppCompatSeekBar resolvingPowerSeekBar;

  @NonNull
  public final AppCompatTextView resolvingPowerTitle;

  /**
   * settingView is declared as View, so bind accepts any view class for xpopup_setting_view,
   * whereas each typed field makes bind throw ClassCastException if its id is carried by a view of
   * a different class.
   */
  @NonNull
  public final View settingView;

  @NonNull
  public final AppCompatTextView videoExportText;

  @NonNull
  public final AppCompatTextView closeText;

  /**
   * Parameter order differs from field declaration order: videoExportText and closeText come
   * before settingView, matching the order bind looks them up. A new view must therefore be added
   * consistently to the field list, this signature and the constructor call at the end of bind.
   */
  public XpopupVideoExportSetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView frameRate20Text, @NonNull AppCompatTextView frameRate25Text,
      @NonNull AppCompatTextView frameRate30Text, @NonNull AppCompatSeekBar frameRateSeekBar,
      @NonNull AppCompatTextView frameRateTitle, @NonNull AppCompatTextView resolvingPower1080Text,
      @NonNull AppCompatTextView resolvingPower720Text,
      @NonNull AppCompatSeekBar resolvingPowerSeekBar,
      @NonNull AppCompatTextView resolvingPowerTitle, @NonNull AppCompatTextView videoExportText,
      @NonNull AppCompatTextView closeText, @NonNull View settingView) {
    this.rootView = rootView;
    this.frameRate20Text = frameRate20Text;
    this.frameRate25Text = frameRate25Text;
    this.frameRate30Text = frameRate30Text;
    this.frameRateSeekBar = frameRateSeekBar;
    this.frameRateTitle = frameRateTitle;
    this.resolvingPower1080Text = resolvingPower1080Text;
    this.resolvingPower720Text = resolvingPower720Text;
    this.resolvingPowerSeekBar = resolvingPowerSeekBar;
    this.resolvingPowerTitle = resolvingPowerTitle;
    this.videoExportText = videoExportText;
    this.closeText = closeText;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoExportSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVideoExportSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params and attaches manually afterwards; if
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_video_export_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVideoExportSetUpBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id naming that view; because lookups run in a fixed
    // order, a layout missing several ids reports only the earliest, e.g. lacking both
    // frame_rate_30 and video_export reports frame_rate_30.
    missingId: {
      id = R.id.frame_rate_20;
      AppCompatTextView frameRate20Text = ViewBindings.findChildViewById(rootView, id);
      if (frameRate20Text == null) {
        break missingId;
      }

      id = R.id.frame_rate_25;
      AppCompatTextView frameRate25Text = ViewBindings.findChildViewById(rootView, id);
      if (frameRate25Text == null) {
        break missingId;
      }

      id = R.id.frame_rate_30;
      AppCompatTextView frameRate30Text = ViewBindings.findChildViewById(rootView, id);
      if (frameRate30Text == null) {
        break missingId;
      }

      id = R.id.frame_rate_seekbar;
      AppCompatSeekBar frameRateSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (frameRateSeekBar == null) {
        break missingId;
      }

      id = R.id.frame_rate_title;
      AppCompatTextView frameRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameRateTitle == null) {
        break missingId;
      }

      id = R.id.resolving_power_1080;
      AppCompatTextView resolvingPower1080Text = ViewBindings.findChildViewById(rootView, id);
      if (resolvingPower1080Text == null) {
        break missingId;
      }

      id = R.id.resolving_power_720;
      AppCompatTextView resolvingPower720Text = ViewBindings.findChildViewById(rootView, id);
      if (resolvingPower720Text == null) {
        break missingId;
      }

      id = R.id.resolving_power_seekbar;
      AppCompatSeekBar resolvingPowerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (resolvingPowerSeekBar == null) {
        break missingId;
      }

      id = R.id.resolving_power_title;
      AppCompatTextView resolvingPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (resolvingPowerTitle == null) {
        break missingId;
      }

      id = R.id.video_export;
      AppCompatTextView videoExportText = ViewBindings.findChildViewById(rootView, id);
      if (videoExportText == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.xpopup_setting_view;
      View settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new XpopupVideoExportSetUpBinding((ConstraintLayout) rootView, frameRate20Text,
          frameRate25Text, frameRate30Text, frameRateSeekBar, frameRateTitle, resolvingPower1080Text,
          resolvingPower720Text, resolvingPowerSeekBar, resolvingPowerTitle, videoExportText,
          closeText, settingView);
    }
    // The message gives the full resource name, e.g. "com.elvivan.galvafen:id/frame_rate_seekbar"
    // when frameRateSeekBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
