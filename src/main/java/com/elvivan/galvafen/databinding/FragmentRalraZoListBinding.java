/*
 * Wraps the fragment_cover_font_list layout, whose root element is a RecyclerView, and needs no
 * child lookups. bind therefore fails only on a null root or one that is not a RecyclerView.
 * inflate builds the view and passes it straight to bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.R;

/**
 * The layout root is the RecyclerView itself, so rootView and rvRalraZoList refer to one object.
 */
public final class FragmentRalraZoListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRalraZoList;

  public FragmentRalraZoListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRalraZoList) {
    this.rootView = rootView;
    this.rvRalraZoList = rvRalraZoList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalraZoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalraZoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so when attachToParent is true parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_cover_font_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalraZoListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and bind
    // would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    RecyclerView rvRalraZoList = (RecyclerView) rootView;

    return new FragmentRalraZoListBinding((RecyclerView) rootView, rvRalraZoList);
  }
}
