/*
 * Wraps the cs_item_filing_info layout: a ConstraintLayout root holding two TextViews, tvName
 * found under filing_name and tvContent found under filing_no. Both inflate overloads end in bind,
 * which looks the children up in that order and either returns a binding with every field set or
 * throws naming the first id it failed to find.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_item_filing_info. Every field is non-null once bind has returned.
 */
public final class CsItemFilingInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  public CsItemFilingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemFilingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemFilingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply root's layout params while attaching is
    // decided below; attachToParent true needs a non-null parent, as addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cs_item_filing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemFilingInfoBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.filing_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // id is reassigned before each search, so with filing_name found but filing_no absent the
      // break leaves id at filing_no and the message names it.
      id = R.id.filing_no;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new CsItemFilingInfoBinding((ConstraintLayout) rootView, tvName, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
