/*
 * Binds the fragment_cover_word_art_list layout, whose root view is the RecyclerView itself. bind
 * performs no id lookup and casts the root, so both fields refer to the same object.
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

public final class FragmentCoverWordArtListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same instance as rootView, set through the constructor call in bind.
   */
  @NonNull
  public final RecyclerView wordArtList;

  public FragmentCoverWordArtListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView wordArtList) {
    this.rootView = rootView;
    this.wordArtList = wordArtList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverWordArtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverWordArtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cover_word_art_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverWordArtListBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the list
    RecyclerView wordArtList = (RecyclerView) rootView;

    // If the root is not a RecyclerView, the cast above throws a ClassCastException, so this line
    // is never reached with another type.
    return new FragmentCoverWordArtListBinding(wordArtList, wordArtList);
  }
}
