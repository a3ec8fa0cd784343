/*
 * Connects the views of the video editing screen layout to typed fields, so callers reach them
 * without doing their own lookups. A caller gets an instance through inflate, which builds the
 * layout and hands its root to bind, or calls bind directly on a root that already exists. bind
 * looks up twenty views by ID under the root in a fixed order and passes them, with the root
 * itself, to the constructor. The first lookup that returns null ends the search and raises an
 * exception naming that ID. Once built, the fields are final, so the binding never changes which
 * views it points to.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.tici.ve.view.DrawRect;
import com.elvivan.tici.ve.view.MSLiveWindow;
import com.elvivan.galvafen.widget.SmartDragLayout;

import me.charity.core.frame.tablayout.CommonTabLayout;

/**
 * Each public field is set once by the constructor; rootView and editingLayout refer to the same
 * root view, and the other twenty are views found by ID beneath it.
 */
public final class ActivityVideoEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SmartDragLayout bottomPopupContainer;

  @NonNull
  public final ConstraintLayout editingLayout;

  @NonNull
  public final DrawRect drawRect;

  @NonNull
  public final FragmentContainerView fragmentContainerOuter;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final MSLiveWindow liveWindow;

  @NonNull
  public final CommonTabLayout mTabLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView videoAllTime;

  @NonNull
  public final ConstraintLayout videoControlLayout;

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

  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewNavigationBug;

  /**
   * Stores the given references as they are and runs no lookups or checks, so a caller that skips
   * bind must supply the right views itself.
   */
  public ActivityVideoEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomGroup, @NonNull ConstraintLayout bottomLayout,
      @NonNull SmartDragLayout bottomPopupContainer, @NonNull ConstraintLayout editingLayout,
      @NonNull DrawRect drawRect, @NonNull FragmentContainerView fragmentContainerOuter,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull MSLiveWindow liveWindow,
      @NonNull CommonTabLayout mTabLayout, @NonNull AppCompatImageView pageFinish,
      @NonNull View statusView, @NonNull AppCompatTextView videoAllTime,
      @NonNull ConstraintLayout videoControlLayout, @NonNull AppCompatTextView videoExport,
      @NonNull AppCompatImageView videoFullScreen, @NonNull ConstraintLayout videoLayout,
      @NonNull AppCompatImageView videoMirror, @NonNull AppCompatImageView videoPlay,
      @NonNull AppCompatTextView videoTime, @NonNull View viewBgBottom,
      @NonNull View viewNavigationBug) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.bottomLayout = bottomLayout;
    this.bottomPopupContainer = bottomPopupContainer;
    this.editingLayout = editingLayout;
    this.drawRect = drawRect;
    this.fragmentContainerOuter = fragmentContainerOuter;
    this.fragmentContainerView = fragmentContainerView;
    this.liveWindow = liveWindow;
    this.mTabLayout = mTabLayout;
    this.pageFinish = pageFinish;
    this.statusView = statusView;
    this.videoAllTime = videoAllTime;
    this.videoControlLayout = videoControlLayout;
    this.videoExport = videoExport;
    this.videoFullScreen = videoFullScreen;
    this.videoLayout = videoLayout;
    this.videoMirror = videoMirror;
    this.videoPlay = videoPlay;
    this.videoTime = videoTime;
    this.viewBgBottom = viewBgBottom;
    this.viewNavigationBug = viewNavigationBug;
  }

  /**
   * Returns the root that bind received, so the whole layout can be shown or attached through this
   * one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root's layout
   * attributes are not resolved against any parent container.
   */
  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and
    // attaching is done separately below so the returned root is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_video_editing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists; rootView must be a ConstraintLayout,
   * since it is cast to one twice, and every ID below must appear beneath it.
   */
  @NonNull
  public static ActivityVideoEditingBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails it still holds the ID that was not
    // found, and the code after the block can report it.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Checks run in field order, so the first missing view wins: if draw_rect and live_window are
    // both absent, the search stops at draw_rect and only that name is reported.
    missingId: {
      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomPopupContainer;
      SmartDragLayout bottomPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupContainer == null) {
        break missingId;
      }

      // No lookup here: editingLayout is the root view itself, so it can't be missing, and it is
      // the same object as rootView.
      ConstraintLayout editingLayout = (ConstraintLayout) rootView;

      id = R.id.draw_rect;
      DrawRect drawRect = ViewBindings.findChildViewById(rootView, id);
      if (drawRect == null) {
        break missingId;
      }

      id = R.id.fragment_container_outer;
      FragmentContainerView fragmentContainerOuter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerOuter == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.live_window;
      MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      CommonTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.video_all_time;
      AppCompatTextView videoAllTime = ViewBindings.findChildViewById(rootView, id);
      if (videoAllTime == null) {
        break missingId;
      }

      id = R.id.video_control_layout;
      ConstraintLayout videoControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControlLayout == null) {
        break missingId;
      }

      id = R.id.video_export;
      AppCompatTextView videoExport = ViewBindings.findChildViewById(rootView, id);
      if (videoExport == null) {
        break missingId;
      }

      id = R.id.video_full_screen;
      AppCompatImageView videoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreen == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_mirror;
      AppCompatImageView videoMirror = ViewBindings.findChildViewById(rootView, id);
      if (videoMirror == null) {
        break missingId;
      }

      id = R.id.video_play;
      AppCompatImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_time;
      AppCompatTextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.view_bg_bottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      id = R.id.view_navigation_bug;
      View viewNavigationBug = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBug == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so the binding is never returned partly
      // filled.
      return new ActivityVideoEditingBinding((ConstraintLayout) rootView, bottomGroup, bottomLayout,
          bottomPopupContainer, editingLayout, drawRect, fragmentContainerOuter,
          fragmentContainerView, liveWindow, mTabLayout, pageFinish, statusView, videoAllTime,
          videoControlLayout, videoExport, videoFullScreen, videoLayout, videoMirror, videoPlay,
          videoTime, viewBgBottom, viewNavigationBug);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/draw_rect, so the message shows which XML ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
