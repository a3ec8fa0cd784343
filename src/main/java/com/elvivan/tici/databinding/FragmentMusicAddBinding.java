/*
 * Wraps the fragment_music_add layout, rooted in a ConstraintLayout, and exposes its six named
 * child views as final fields. An inflate overload inflates the layout and passes the root to
 * bind. bind finds each child in a fixed order and throws at the first one that is absent.
 * Otherwise the constructor stores the root and every view that was found, and these fields are
 * never reassigned.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.ve.view.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView musicEditing;

  @NonNull
  public final LinearLayoutCompat musicInUseLayout;

  @NonNull
  public final MarqueeTextView musicName;

  @NonNull
  public final RecyclerView musicRecyclerView;

  @NonNull
  public final AppCompatTextView musicRemove;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores each argument as given without checking it; bind is the path that ensures none of them
   * is null.
   */
  public FragmentMusicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView musicEditing, @NonNull LinearLayoutCompat musicInUseLayout,
      @NonNull MarqueeTextView musicName, @NonNull RecyclerView musicRecyclerView,
      @NonNull AppCompatTextView musicRemove, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.musicEditing = musicEditing;
    this.musicInUseLayout = musicInUseLayout;
    this.musicName = musicName;
    this.musicRecyclerView = musicRecyclerView;
    this.musicRemove = musicRemove;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching happens
    // in the next step when requested, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicAddBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block at the first null skips the remaining lookups and the return,
    // leaving id set to the missing view's id for the message below.
    missingId: {
      id = R.id.music_editing;
      AppCompatTextView musicEditing = rootView.findViewById(id);
      if (musicEditing == null) {
        break missingId;
      }

      id = R.id.music_in_use_layout;
      LinearLayoutCompat musicInUseLayout = rootView.findViewById(id);
      if (musicInUseLayout == null) {
        break missingId;
      }

      id = R.id.music_name;
      // MarqueeTextView is a project view class; the view with this id must be of that type, or
      // the assignment throws ClassCastException.
      MarqueeTextView musicName = rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_recycler_view;
      RecyclerView musicRecyclerView = rootView.findViewById(id);
      if (musicRecyclerView == null) {
        break missingId;
      }

      id = R.id.music_remove;
      AppCompatTextView musicRemove = rootView.findViewById(id);
      if (musicRemove == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMusicAddBinding((ConstraintLayout) rootView, musicEditing,
          musicInUseLayout, musicName, musicRecyclerView, musicRemove, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, an
    // absent music_name view yields a name ending in id/music_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
