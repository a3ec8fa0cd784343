/*
 * Wraps the view tree of the activity_video_editing layout and exposes its views as public final
 * fields for callers. inflate creates the tree from the layout resource, may attach it to a
 * parent, and passes it to bind. bind looks up 23 required children by id in alphabetical id order
 * and stops at the first one not found, throwing a NullPointerException that names it. Only after
 * every lookup succeeds does it cast the root and call the constructor, so a binding never holds a
 * null view.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.ve.view.DrawRect;
import com.elvivan.tici.ve.view.MSLiveWindow;

public final class ActivityVideoEditingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a View subclass, so findViewById locates it under bottom_group
   * like any other child, and binding fails if it is absent.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final DrawRect drawRect;

  @NonNull
  public final MSLiveWindow liveWindow;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * Typed as a plain View, so any view class carrying the status_view id satisfies the lookup, and
   * callers get no narrower type.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView tabBackground;

  @NonNull
  public final AppCompatTextView tabCaption;

  @NonNull
  public final AppCompatTextView tabMark;

  @NonNull
  public final AppCompatTextView tabMusic;

  /**
   * The layout must use a HorizontalScrollView, or a subclass, for tab_scroll_view. Any other type
   * fails with ClassCastException at the typed assignment in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final AppCompatTextView tabTail;

  @NonNull
  public final AppCompatTextView tabTemplate;

  @NonNull
  public final AppCompatTextView tabTitle;

  @NonNull
  public final AppCompatTextView videoExport;

  @NonNull
  public final AppCompatImageView videoFullScreen;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final AppCompatImageView videoMirror;

  @NonNull
  public final AppCompatImageView videoPlay;

  @NonNull
  public final AppCompatTextView videoTime;

  /**
   * Parameters follow the ids in alphabetical order, the same order bind looks them up. bind calls
   * this only with views it has already checked to be non-null.
   */
  public ActivityVideoEditingBinding(@NonNull ConstraintLayout rootView, @NonNull Group bottomGroup,
      @NonNull ConstraintLayout bottomLayout, @NonNull DrawRect drawRect,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull MSLiveWindow liveWindow,
      @NonNull AppCompatImageView pageFinish, @NonNull View statusView,
      @NonNull AppCompatTextView tabBackground, @NonNull AppCompatTextView tabCaption,
      @NonNull LinearLayoutCompat tabLayout, @NonNull AppCompatTextView tabMark,
      @NonNull AppCompatTextView tabMusic, @NonNull HorizontalScrollView tabScrollView,
      @NonNull AppCompatTextView tabTail, @NonNull AppCompatTextView tabTemplate,
      @NonNull AppCompatTextView tabTitle, @NonNull ConstraintLayout videoControlLayout,
      @NonNull AppCompatTextView videoExport, @NonNull AppCompatImageView videoFullScreen,
      @NonNull ConstraintLayout videoLayout, @NonNull AppCompatImageView videoMirror,
      @NonNull AppCompatImageView videoPlay, @NonNull AppCompatTextView videoTime) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.bottomLayout = bottomLayout;
    this.drawRect = drawRect;
    this.liveWindow = liveWindow;
    this.pageFinish = pageFinish;
    this.statusView = statusView;
    this.tabBackground = tabBackground;
    this.tabCaption = tabCaption;
    this.tabMark = tabMark;
    this.tabMusic = tabMusic;
    this.tabScrollView = tabScrollView;
    this.tabTail = tabTail;
    this.tabTemplate = tabTemplate;
    this.tabTitle = tabTitle;
    this.videoExport = videoExport;
    this.videoFullScreen = videoFullScreen;
    this.videoLayout = videoLayout;
    this.videoMirror = videoMirror;
    this.videoPlay = videoPlay;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because, when it is true, inflate returns the parent, and bind
    // would then run on the parent instead of the layout root. A given parent only supplies layout
    // params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_video_editing, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_group;
      Group bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.draw_rect;
      DrawRect drawRect = rootView.findViewById(id);
      if (drawRect == null) {
        break missingId;
      }

      // Every id is required, containers such as fragment_container_view included, so removing any
      // of them from the layout makes bind throw.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.live_window;
      MSLiveWindow liveWindow = rootView.findViewById(id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = rootView.findViewById(id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_background;
      AppCompatTextView tabBackground = rootView.findViewById(id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tab_caption;
      AppCompatTextView tabCaption = rootView.findViewById(id);
      if (tabCaption == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayoutCompat tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_mark;
      AppCompatTextView tabMark = rootView.findViewById(id);
      if (tabMark == null) {
        break missingId;
      }

      id = R.id.tab_music;
      AppCompatTextView tabMusic = rootView.findViewById(id);
      if (tabMusic == null) {
        break missingId;
      }

      id = R.id.tab_scroll_view;
      HorizontalScrollView tabScrollView = rootView.findViewById(id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.tab_tail;
      AppCompatTextView tabTail = rootView.findViewById(id);
      if (tabTail == null) {
        break missingId;
      }

      id = R.id.tab_template;
      AppCompatTextView tabTemplate = rootView.findViewById(id);
      if (tabTemplate == null) {
        break missingId;
      }

      id = R.id.tab_title;
      AppCompatTextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.video_control_layout;
      ConstraintLayout videoControlLayout = rootView.findViewById(id);
      if (videoControlLayout == null) {
        break missingId;
      }

      id = R.id.video_export;
      AppCompatTextView videoExport = rootView.findViewById(id);
      if (videoExport == null) {
        break missingId;
      }

      id = R.id.video_full_screen;
      AppCompatImageView videoFullScreen = rootView.findViewById(id);
      if (videoFullScreen == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_mirror;
      AppCompatImageView videoMirror = rootView.findViewById(id);
      if (videoMirror == null) {
        break missingId;
      }

      id = R.id.video_play;
      AppCompatImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_time;
      AppCompatTextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      // The root cast happens only after all 23 lookups succeed, so a root of the wrong type
      // surfaces here as a ClassCastException and never as the missing-view error.
      return new ActivityVideoEditingBinding((ConstraintLayout) rootView, bottomGroup, bottomLayout,
          drawRect, fragmentContainerView, liveWindow, pageFinish, statusView, tabBackground,
          tabCaption, tabLayout, tabMark, tabMusic, tabScrollView, tabTail, tabTemplate, tabTitle,
          videoControlLayout, videoExport, videoFullScreen, videoLayout, videoMirror, videoPlay,
          videoTime);
    }
    // Only the first missing id in lookup order is reported. For example, if both tab_mark and
    // video_time are absent, break leaves id at R.id.tab_mark, and the message names only that
    // one, in the form package:id/tab_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
