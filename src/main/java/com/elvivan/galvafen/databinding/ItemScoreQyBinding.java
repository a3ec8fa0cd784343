/*
 * Binds the benefit-row layout item_score_qy, whose root is a LinearLayout holding three TextViews
 * for a name, a diamond value and a super value. Callers use either inflate overload or bind; each
 * path resolves the three texts by id and wraps them with the root. getRoot returns the
 * LinearLayout typed as such, so callers need no cast to use LinearLayout methods.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemScoreQyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvQyDiamond;

  @NonNull
  public final TextView tvQyName;

  @NonNull
  public final TextView tvQySuper;

  public ItemScoreQyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQyDiamond,
      @NonNull TextView tvQyName, @NonNull TextView tvQySuper) {
    this.rootView = rootView;
    this.tvQyDiamond = tvQyDiamond;
    this.tvQyName = tvQyName;
    this.tvQySuper = tvQySuper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreQyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent while the parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_score_qy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreQyBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to fail, in diamond, name, super order, ends the block with id naming it;
    // later views are not checked.
    missingId: {
      id = R.id.tv_qy_diamond;
      TextView tvQyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvQyDiamond == null) {
        break missingId;
      }

      id = R.id.tv_qy_name;
      TextView tvQyName = ViewBindings.findChildViewById(rootView, id);
      if (tvQyName == null) {
        break missingId;
      }

      id = R.id.tv_qy_super;
      TextView tvQySuper = ViewBindings.findChildViewById(rootView, id);
      if (tvQySuper == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException once the three
      // lookups have passed.
      return new ItemScoreQyBinding((LinearLayout) rootView, tvQyDiamond, tvQyName, tvQySuper);
    }
    // The numeric id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
