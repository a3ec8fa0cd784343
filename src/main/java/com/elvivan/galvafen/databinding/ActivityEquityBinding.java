/*
 * Holds typed references to the views of the equity activity layout: a button, a GalvafenTitleView
 * title, an EditText and an ImageFilterView. inflate builds R.layout.activity_equity and passes
 * the root to bind, which resolves these four views in order, throws on the first absent one, and
 * otherwise constructs the binding around a ConstraintLayout root.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final EditText etEquity;

  @NonNull
  public final ImageFilterView imageView;

  /**
   * Assigns the views as given; the non-null checks happen in bind before this is called.
   */
  public ActivityEquityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
      @NonNull GalvafenTitleView consTitle, @NonNull EditText etEquity,
      @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.consTitle = consTitle;
    this.etEquity = etEquity;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.activity_equity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in the order btn_open, cons_title, et_equity, imageview; when several are
    // missing, the earliest is the one reported.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.et_equity;
      EditText etEquity = ViewBindings.findChildViewById(rootView, id);
      if (etEquity == null) {
        break missingId;
      }

      // The field imageView is bound to the all-lowercase id imageview.
      id = R.id.imageview;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityEquityBinding((ConstraintLayout) rootView, btnOpen, consTitle, etEquity,
          imageView);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
