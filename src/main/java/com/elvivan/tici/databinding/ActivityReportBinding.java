/*
 * Wraps the activity_report layout so callers reach its child views through typed fields instead
 * of repeated lookups. The inflate overloads inflate the layout and hand its root to bind, or a
 * caller can call bind directly on a view that already holds this layout. bind looks up eight
 * required child ids in a fixed order and returns a new binding only when all eight are found.
 * Otherwise it throws a NullPointerException naming the first id that was absent.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to ConstraintLayout, and returned unchanged
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatEditText reasonInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startReport;

  /**
   * Every argument has already passed a null check in bind, so the stored fields are non-null when
   * the binding comes from bind.
   */
  public ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTitle,
      @NonNull FrameLayout frameContainer, @NonNull ImageView image,
      @NonNull AppCompatEditText mobileInput, @NonNull AppCompatEditText reasonInput,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startReport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.image = image;
    this.mobileInput = mobileInput;
    this.reasonInput = reasonInput;
    this.recyclerView = recyclerView;
    this.startReport = startReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, since parent.addView is called without a check.
   * Inflating with attachToRoot false makes inflate return the layout's own root rather than
   * parent, which is what bind must receive, while a non-null parent still supplies its
   * LayoutParams.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and the block is left, id still
    // holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. For
    // example, if bgTitle exists but frame_container does not, id is R.id.frame_container, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.bgTitle;
      // findViewById matches the root or any descendant, and a found view of another class fails
      // this cast with a ClassCastException before the null check runs.
      ImageView bgTitle = (ImageView) rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = (AppCompatEditText) rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.reason_input;
      AppCompatEditText reasonInput = (AppCompatEditText) rootView.findViewById(id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_report;
      AppCompatTextView startReport = (AppCompatTextView) rootView.findViewById(id);
      if (startReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, and the passed root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityReportBinding((ConstraintLayout) rootView, bgTitle, frameContainer, image,
          mobileInput, reasonInput, recyclerView, startReport, tvTitle);
    }
    // This turns the numeric id into its resource name for the message, for example
    // "com.elvivan.tici:id/bgTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
