/*
 * Binds the fragment_music_add layout's seven child views, including a MarqueeTextView and a
 * SmartRefreshLayout, to final fields on a ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves the IDs in order and aborts on the first absent one, naming it by resource
 * name. Otherwise bind passes every view to the constructor, which only stores them.
 */
package com.elvivan.galvafen.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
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

  @NonNull
  public final ConstraintLayout viewDragArea;

  /**
   * Parameter order must follow bind's call. musicEditing and musicRemove share a type, so
   * swapping them would still compile.
   */
  public FragmentMusicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView musicEditing, @NonNull LinearLayoutCompat musicInUseLayout,
      @NonNull MarqueeTextView musicName, @NonNull RecyclerView musicRecyclerView,
      @NonNull AppCompatTextView musicRemove, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout viewDragArea) {
    this.rootView = rootView;
    this.musicEditing = musicEditing;
    this.musicInUseLayout = musicInUseLayout;
    this.musicName = musicName;
    this.musicRecyclerView = musicRecyclerView;
    this.musicRemove = musicRemove;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewDragArea = viewDragArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches, so the parent only shapes layout params. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicAddBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it points at the missing view. For example, if
    // music_name is absent, the first two lookups passed and the message names music_name.
    int id;
    missingId: {
      id = R.id.music_editing;
      AppCompatTextView musicEditing = ViewBindings.findChildViewById(rootView, id);
      if (musicEditing == null) {
        break missingId;
      }

      id = R.id.music_in_use_layout;
      LinearLayoutCompat musicInUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicInUseLayout == null) {
        break missingId;
      }

      id = R.id.music_name;
      // If the layout declares this ID on a view of another class, the assignment throws
      // ClassCastException instead of reporting a missing ID.
      MarqueeTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_recycler_view;
      RecyclerView musicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecyclerView == null) {
        break missingId;
      }

      id = R.id.music_remove;
      AppCompatTextView musicRemove = ViewBindings.findChildViewById(rootView, id);
      if (musicRemove == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_drag_area;
      ConstraintLayout viewDragArea = ViewBindings.findChildViewById(rootView, id);
      if (viewDragArea == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentMusicAddBinding((ConstraintLayout) rootView, musicEditing,
          musicInUseLayout, musicName, musicRecyclerView, musicRemove, smartRefreshLayout,
          viewDragArea);
    }
    // Converts the numeric id to its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
