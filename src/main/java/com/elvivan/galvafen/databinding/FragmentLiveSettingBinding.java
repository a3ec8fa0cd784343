/*
 * Binds the fragment_live_setting layout, giving typed access to a DiscreteSeekBar, a
 * SwitchCompat, three TextViews and an ImageView under a ConstraintLayout root. The inflate
 * methods create the hierarchy and pass its root to bind. bind finds each of the six children by
 * ID and either builds the binding or throws, naming the first missing view. The binding only
 * holds references and sets no listeners or values on the views.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.faceunity.seekbar.DiscreteSeekBar;

public final class FragmentLiveSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own DiscreteSeekBar, so the view with ID seek_bar must be of that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final SwitchCompat switchAutoScroll;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeekbar;

  @NonNull
  public final ImageView viewCheckSwitch;

  public FragmentLiveSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscreteSeekBar seekBar, @NonNull SwitchCompat switchAutoScroll,
      @NonNull TextView tvAuto, @NonNull TextView tvSave, @NonNull TextView tvSeekbar,
      @NonNull ImageView viewCheckSwitch) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.switchAutoScroll = switchAutoScroll;
    this.tvAuto = tvAuto;
    this.tvSave = tvSave;
    this.tvSeekbar = tvSeekbar;
    this.viewCheckSwitch = viewCheckSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the inflater returns the root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSettingBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID so the error path below can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.seek_bar;
      // If the found view is not a DiscreteSeekBar, the implicit cast in this assignment throws
      // ClassCastException instead of breaking out.
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switchAutoScroll;
      SwitchCompat switchAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoScroll == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_seekbar;
      TextView tvSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbar == null) {
        break missingId;
      }

      id = R.id.view_check_switch;
      ImageView viewCheckSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckSwitch == null) {
        break missingId;
      }

      // All six children were found; the root cast still requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentLiveSettingBinding((ConstraintLayout) rootView, seekBar, switchAutoScroll,
          tvAuto, tvSave, tvSeekbar, viewCheckSwitch);
    }
    // Throws NullPointerException naming the missing ID. For example, a layout without tv_save
    // fails here after seek_bar, switchAutoScroll and tv_auto were found, and tv_seekbar and
    // view_check_switch are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
