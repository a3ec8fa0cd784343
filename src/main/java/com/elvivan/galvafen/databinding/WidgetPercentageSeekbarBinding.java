/*
 * Binds the widget_percentage_seekbar layout, a FrameLayout holding an AppCompatSeekBar and a
 * TextView. inflate creates the layout detached, adds it to the parent only when asked, and passes
 * the root to bind. bind finds seek_bar and then tv_percentage, and throws a NullPointerException
 * naming the first id it cannot find. It throws a ClassCastException if the root is not a
 * FrameLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * A view binding class for the layout {@code R.layout.widget_percentage_seekbar}.
 *
 * <p>Instances of this class hold references to views that have IDs on the layout,
 * which allows direct access to those views.</p>
 */
public final class WidgetPercentageSeekbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvPercentage;

  public WidgetPercentageSeekbarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPercentageSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPercentageSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from that
    // parent. It also avoids adding the root a second time when addView runs below.
    View root = inflater.inflate(R.layout.widget_percentage_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPercentageSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // The order only affects the message: with both views missing, seek_bar is the one named.
    missingId: {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      return new WidgetPercentageSeekbarBinding((FrameLayout) rootView, seekBar, tvPercentage);
    }
    // getResourceName turns the int id back into its package:id/name string, and it runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
