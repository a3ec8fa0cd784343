/*
 * Gives typed access to the twenty views of the fragment_cover_arrangement layout under a
 * FrameLayout root: a NestedScrollView, six alignment ImageViews, six matching TextView labels,
 * two LinearLayout containers, two PercentageSeekBar controls and two titles. Callers go through
 * inflate, which builds the tree and passes the root to bind. bind resolves the nineteen children
 * in a fixed order, then either returns a binding with every field set or throws for the first id
 * it cannot find. An instance keeps no state beyond these final references.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.PercentageSeekBar;

public final class FragmentCoverArrangementBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the inflated layout. getRoot returns it, and it is the view that
   * gets added to a parent.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the root by the id cover_arrangement_content, and it is the first child bind
   * checks.
   */
  @NonNull
  public final NestedScrollView coverArrangementContent;

  /**
   * The six ImageView fields ivAlignBottom through ivAlignTop are each looked up by the matching
   * iv_align_* id, and none may be absent from the layout.
   */
  @NonNull
  public final ImageView ivAlignBottom;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignCenterVertical;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final ImageView ivAlignTop;

  /**
   * Two LinearLayout containers, bound from ll_alignment_row and ll_alignment_vertical.
   */
  @NonNull
  public final LinearLayout llAlignmentRow;

  @NonNull
  public final LinearLayout llAlignmentVertical;

  /**
   * Both seek bars are typed as the app's PercentageSeekBar. If the view under seek_letter_spacing
   * or seek_line_spacing is of another class, the assignment in bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final PercentageSeekBar seekLetterSpacing;

  @NonNull
  public final PercentageSeekBar seekLineSpacing;

  /**
   * The six label TextViews are bound after the seek bars, in the same bottom, center,
   * center-vertical, left, right, top order as the icons, from the tv_align_*_text ids.
   */
  @NonNull
  public final TextView tvAlignBottomText;

  @NonNull
  public final TextView tvAlignCenterText;

  @NonNull
  public final TextView tvAlignCenterVerticalText;

  @NonNull
  public final TextView tvAlignLeftText;

  @NonNull
  public final TextView tvAlignRightText;

  @NonNull
  public final TextView tvAlignTopText;

  /**
   * These two titles are bound last, so a missing tv_line_spacing_title is reported only when
   * every earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvLetterSpacingTitle;

  @NonNull
  public final TextView tvLineSpacingTitle;

  public FragmentCoverArrangementBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView coverArrangementContent, @NonNull ImageView ivAlignBottom,
      @NonNull ImageView ivAlignCenter, @NonNull ImageView ivAlignCenterVertical,
      @NonNull ImageView ivAlignLeft, @NonNull ImageView ivAlignRight,
      @NonNull ImageView ivAlignTop, @NonNull LinearLayout llAlignmentRow,
      @NonNull LinearLayout llAlignmentVertical, @NonNull PercentageSeekBar seekLetterSpacing,
      @NonNull PercentageSeekBar seekLineSpacing, @NonNull TextView tvAlignBottomText,
      @NonNull TextView tvAlignCenterText, @NonNull TextView tvAlignCenterVerticalText,
      @NonNull TextView tvAlignLeftText, @NonNull TextView tvAlignRightText,
      @NonNull TextView tvAlignTopText, @NonNull TextView tvLetterSpacingTitle,
      @NonNull TextView tvLineSpacingTitle) {
    this.rootView = rootView;
    this.coverArrangementContent = coverArrangementContent;
    this.ivAlignBottom = ivAlignBottom;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignCenterVertical = ivAlignCenterVertical;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.ivAlignTop = ivAlignTop;
    this.llAlignmentRow = llAlignmentRow;
    this.llAlignmentVertical = llAlignmentVertical;
    this.seekLetterSpacing = seekLetterSpacing;
    this.seekLineSpacing = seekLineSpacing;
    this.tvAlignBottomText = tvAlignBottomText;
    this.tvAlignCenterText = tvAlignCenterText;
    this.tvAlignCenterVerticalText = tvAlignCenterVerticalText;
    this.tvAlignLeftText = tvAlignLeftText;
    this.tvAlignRightText = tvAlignRightText;
    this.tvAlignTopText = tvAlignTopText;
    this.tvLetterSpacingTitle = tvLetterSpacingTitle;
    this.tvLineSpacingTitle = tvLineSpacingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams to become, so
    // they take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater uses parent only for
    // LayoutParams. The manual addView then attaches the root, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cover_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCoverArrangementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the single throw below while id still
    // holds the id that failed. The success path returns from inside the block.
    missingId: {
      // The lookup order follows the field order, and the block stops at the first null. For
      // example, if both iv_align_top and tv_align_top_text were missing, id would hold
      // iv_align_top at the break.
      id = R.id.cover_arrangement_content;
      NestedScrollView coverArrangementContent = ViewBindings.findChildViewById(rootView, id);
      if (coverArrangementContent == null) {
        break missingId;
      }

      id = R.id.iv_align_bottom;
      ImageView ivAlignBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignBottom == null) {
        break missingId;
      }

      id = R.id.iv_align_center;
      ImageView ivAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.iv_align_center_vertical;
      ImageView ivAlignCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenterVertical == null) {
        break missingId;
      }

      id = R.id.iv_align_left;
      ImageView ivAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignLeft == null) {
        break missingId;
      }

      id = R.id.iv_align_right;
      ImageView ivAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignRight == null) {
        break missingId;
      }

      id = R.id.iv_align_top;
      ImageView ivAlignTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignTop == null) {
        break missingId;
      }

      id = R.id.ll_alignment_row;
      LinearLayout llAlignmentRow = ViewBindings.findChildViewById(rootView, id);
      if (llAlignmentRow == null) {
        break missingId;
      }

      id = R.id.ll_alignment_vertical;
      LinearLayout llAlignmentVertical = ViewBindings.findChildViewById(rootView, id);
      if (llAlignmentVertical == null) {
        break missingId;
      }

      id = R.id.seek_letter_spacing;
      PercentageSeekBar seekLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekLetterSpacing == null) {
        break missingId;
      }

      id = R.id.seek_line_spacing;
      PercentageSeekBar seekLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekLineSpacing == null) {
        break missingId;
      }

      id = R.id.tv_align_bottom_text;
      TextView tvAlignBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignBottomText == null) {
        break missingId;
      }

      id = R.id.tv_align_center_text;
      TextView tvAlignCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignCenterText == null) {
        break missingId;
      }

      id = R.id.tv_align_center_vertical_text;
      TextView tvAlignCenterVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignCenterVerticalText == null) {
        break missingId;
      }

      id = R.id.tv_align_left_text;
      TextView tvAlignLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignLeftText == null) {
        break missingId;
      }

      id = R.id.tv_align_right_text;
      TextView tvAlignRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignRightText == null) {
        break missingId;
      }

      id = R.id.tv_align_top_text;
      TextView tvAlignTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignTopText == null) {
        break missingId;
      }

      id = R.id.tv_letter_spacing_title;
      TextView tvLetterSpacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterSpacingTitle == null) {
        break missingId;
      }

      id = R.id.tv_line_spacing_title;
      TextView tvLineSpacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacingTitle == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout. All nineteen children are found before it
      // runs, so it is the last way bind can fail.
      return new FragmentCoverArrangementBinding((FrameLayout) rootView, coverArrangementContent,
          ivAlignBottom, ivAlignCenter, ivAlignCenterVertical, ivAlignLeft, ivAlignRight,
          ivAlignTop, llAlignmentRow, llAlignmentVertical, seekLetterSpacing, seekLineSpacing,
          tvAlignBottomText, tvAlignCenterText, tvAlignCenterVerticalText, tvAlignLeftText,
          tvAlignRightText, tvAlignTopText, tvLetterSpacingTitle, tvLineSpacingTitle);
    }
    // Reached only through a break. The NullPointerException carries the full resource name of the
    // first missing view, e.g. com.elvivan.galvafen:id/iv_align_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
