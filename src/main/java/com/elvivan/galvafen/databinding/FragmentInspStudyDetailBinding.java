/*
 * Binds the fragment_insp_study_detail layout to typed fields. inflate builds the tree and passes
 * its root to bind, or a caller binds a root it already has. bind looks up eight child views in a
 * fixed order: two image views, a LinearLayout, three text views, a plain View and an
 * InspStudyVideoView. It stores them with the ConstraintLayout root, and the field names differ
 * from the IDs, for example arrow comes from iv_arrow and fromIcon from iv_from. The first ID that
 * is not found stops binding with an exception that names it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ui.tab.lg.son.son.detail.InspStudyVideoView;

public final class FragmentInspStudyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView fromIcon;

  @NonNull
  public final LinearLayout source;

  @NonNull
  public final TextView author;

  /**
   * Filled from tv_source; it is separate from source, which holds the ll_source LinearLayout.
   */
  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view type under v_source_divider satisfies the lookup.
   */
  @NonNull
  public final View sourceDivider;

  @NonNull
  public final InspStudyVideoView videoPlayerView;

  public FragmentInspStudyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView fromIcon,
      @NonNull LinearLayout source, @NonNull TextView author, @NonNull TextView sourceText,
      @NonNull TextView title, @NonNull View sourceDivider,
      @NonNull InspStudyVideoView videoPlayerView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fromIcon = fromIcon;
    this.source = source;
    this.author = author;
    this.sourceText = sourceText;
    this.title = title;
    this.sourceDivider = sourceDivider;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // next step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_insp_study_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspStudyDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups. For example, if iv_arrow, iv_from and
    // ll_source are found but tv_author is not, the break leaves id equal to R.id.tv_author and
    // later IDs are never searched.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_from;
      AppCompatImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_source_divider;
      View sourceDivider = ViewBindings.findChildViewById(rootView, id);
      if (sourceDivider == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      // The lookup result is assigned to the InspStudyVideoView type, so the view under
      // video_player_view must be of that type for this binding to work.
      InspStudyVideoView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentInspStudyDetailBinding((ConstraintLayout) rootView, arrow, fromIcon,
          source, author, sourceText, title, sourceDivider, videoPlayerView);
    }
    // Reports the missing view by resource name, not by numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
