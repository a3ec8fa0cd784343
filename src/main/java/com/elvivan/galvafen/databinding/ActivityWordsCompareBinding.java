/*
 * Wraps the activity_words_compare layout in one object whose public final fields hold its root
 * and eight child views, so callers reach each view without repeated lookups. Callers start from
 * either inflate overload, which builds the view tree and passes it to bind, or call bind directly
 * on a tree they already have. bind looks up every required id in turn and either builds the
 * binding or throws naming the first id it failed to find, so a returned binding never holds a
 * null view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityWordsCompareBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed-in view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardContainer;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ScrollView scrollModified;

  @NonNull
  public final ScrollView scrollOriginal;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final TextView txtModified;

  @NonNull
  public final TextView txtOriginal;

  @NonNull
  public final TextView txtWriteUse;

  public ActivityWordsCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardContainer, @NonNull ConstraintLayout constraintBottom,
      @NonNull ScrollView scrollModified, @NonNull ScrollView scrollOriginal,
      @NonNull GalvafenTitleView titleBar, @NonNull TextView txtModified,
      @NonNull TextView txtOriginal, @NonNull TextView txtWriteUse) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.constraintBottom = constraintBottom;
    this.scrollModified = scrollModified;
    this.scrollOriginal = scrollOriginal;
    this.titleBar = titleBar;
    this.txtModified = txtModified;
    this.txtOriginal = txtOriginal;
    this.txtWriteUse = txtWriteUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent only supplies layout params
    // here, and adding the root by hand keeps root pointing at the inflated layout rather than at
    // parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_words_compare, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsCompareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends them, so if both card_container
      // and txt_original are absent the message names only card_container.
      id = R.id.card_container;
      LinearLayoutCompat cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.scroll_modified;
      ScrollView scrollModified = ViewBindings.findChildViewById(rootView, id);
      if (scrollModified == null) {
        break missingId;
      }

      id = R.id.scroll_original;
      ScrollView scrollOriginal = ViewBindings.findChildViewById(rootView, id);
      if (scrollOriginal == null) {
        break missingId;
      }

      id = R.id.titleBar;
      GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_modified;
      TextView txtModified = ViewBindings.findChildViewById(rootView, id);
      if (txtModified == null) {
        break missingId;
      }

      id = R.id.txt_original;
      TextView txtOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginal == null) {
        break missingId;
      }

      id = R.id.txt_write_use;
      TextView txtWriteUse = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteUse == null) {
        break missingId;
      }

      return new ActivityWordsCompareBinding((ConstraintLayout) rootView, cardContainer,
          constraintBottom, scrollModified, scrollOriginal, titleBar, txtModified, txtOriginal,
          txtWriteUse);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
