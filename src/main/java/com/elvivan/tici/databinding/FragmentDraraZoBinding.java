/*
 * Binds the fragment_ip_template layout to typed fields. inflate builds the view tree and always
 * finishes through bind, which looks up nine required children by id and throws if any is absent.
 * The constructor then keeps the root, radioGroupAdjust and templateRecyclerView as public fields.
 * A layout that does not match therefore fails when the binding is created, not on first use of a
 * field.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentDraraZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroupAdjust;

  @NonNull
  public final RecyclerView templateRecyclerView;

  /**
   * Receives every view bind found but stores only three; the radio buttons, adjustView and
   * videoAdjustTitle must exist, yet the binding gives no access to them.
   */
  public FragmentDraraZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton adjust16v9, @NonNull RadioButton adjust1v1, @NonNull RadioButton adjust3v4,
      @NonNull RadioButton adjust4v3, @NonNull RadioButton adjust9v16, @NonNull View adjustView,
      @NonNull RadioGroup radioGroupAdjust, @NonNull RecyclerView templateRecyclerView,
      @NonNull AppCompatImageView videoAdjustTitle) {
    this.rootView = rootView;
    this.radioGroupAdjust = radioGroupAdjust;
    this.templateRecyclerView = templateRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraraZoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraraZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_ip_template, parent, false);
    // Needs a non-null parent when true, else addView throws a NullPointerException. The view is
    // added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraraZoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. The order
    // is fixed: if adjust_16v9 and adjust_1v1 are both absent, only adjust_16v9 is reported.
    missingId: {
      id = R.id.adjust_16v9;
      RadioButton adjust16v9 = rootView.findViewById(id);
      if (adjust16v9 == null) {
        break missingId;
      }

      id = R.id.adjust_1v1;
      RadioButton adjust1v1 = rootView.findViewById(id);
      if (adjust1v1 == null) {
        break missingId;
      }

      id = R.id.adjust_3v4;
      RadioButton adjust3v4 = rootView.findViewById(id);
      if (adjust3v4 == null) {
        break missingId;
      }

      id = R.id.adjust_4v3;
      RadioButton adjust4v3 = rootView.findViewById(id);
      if (adjust4v3 == null) {
        break missingId;
      }

      id = R.id.adjust_9v16;
      RadioButton adjust9v16 = rootView.findViewById(id);
      if (adjust9v16 == null) {
        break missingId;
      }

      id = R.id.adjust_view;
      View adjustView = rootView.findViewById(id);
      if (adjustView == null) {
        break missingId;
      }

      id = R.id.radio_group_adjust;
      RadioGroup radioGroupAdjust = rootView.findViewById(id);
      if (radioGroupAdjust == null) {
        break missingId;
      }

      id = R.id.template_recycler_view;
      RecyclerView templateRecyclerView = rootView.findViewById(id);
      if (templateRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_adjust_title;
      AppCompatImageView videoAdjustTitle = rootView.findViewById(id);
      if (videoAdjustTitle == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is present.
      return new FragmentDraraZoBinding((ConstraintLayout) rootView, adjust16v9, adjust1v1,
          adjust3v4, adjust4v3, adjust9v16, adjustView, radioGroupAdjust, templateRecyclerView,
          videoAdjustTitle);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
