/*
 * Binds the fragment_live_setting layout. bind requires five children by id (the DiscreteSeekBar,
 * the switchAutoScroll image and three text views) and throws naming the first one absent. inflate
 * always ends in bind, and the binding exposes only the ConstraintLayout root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.faceunity.seekbar.DiscreteSeekBar;

public final class FragmentLiveSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five views are passed in but none is stored; only rootView survives construction.
   */
  public FragmentLiveSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscreteSeekBar seekBar, @NonNull ImageView switchAutoScroll,
      @NonNull TextView tvAuto, @NonNull TextView tvSave, @NonNull TextView tvSeekbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_setting, parent, false);
    // Requires a non-null parent when true. The root is attached before bind checks it, so a bind
    // failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each lookup sets id first, so the break carries the missing view's id. With seek_bar and
    // tv_save both absent, only seek_bar is reported, since it is checked first.
    missingId: {
      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switchAutoScroll;
      ImageView switchAutoScroll = rootView.findViewById(id);
      if (switchAutoScroll == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_seekbar;
      TextView tvSeekbar = rootView.findViewById(id);
      if (tvSeekbar == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise the cast throws ClassCastException after all five
      // lookups have succeeded.
      return new FragmentLiveSettingBinding((ConstraintLayout) rootView, seekBar, switchAutoScroll,
          tvAuto, tvSave, tvSeekbar);
    }
    // getResourceName turns the id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
