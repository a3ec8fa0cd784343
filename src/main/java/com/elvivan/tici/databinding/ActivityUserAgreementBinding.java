/*
 * Binds the activity_user_agreement layout, whose root must be a NestedScrollView, and checks that
 * its one required child, tv_content, exists before building the binding.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public ActivityUserAgreementBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params, and attaching happens below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      // A missing tv_content ends binding with a NullPointerException that carries the id's
      // resource name, rather than yielding a binding with a null view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the root view is not a NestedScrollView.
    return new ActivityUserAgreementBinding((NestedScrollView) rootView, tvContent);
  }
}
