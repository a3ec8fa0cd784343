/*
 * Binds the activity_good_note_details layout's twelve required children to typed final fields.
 * inflate builds the view tree and passes the root to bind. bind resolves each child by id, one
 * after another, and returns a binding only when every one is found; otherwise it throws naming
 * the first missing id. Some children are typed as AppCompatTextView or VideoLeoUiView, so the
 * layout must declare those classes or subclasses under the matching ids, and its root must be a
 * ConstraintLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.VideoLeoUiView;

public final class ActivityGoodNoteDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editorLayout;

  @NonNull
  public final GalvafenTitleView titleView;

  @NonNull
  public final ImageView referenceImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so the view under tv_jump must
   * be that class or a subclass. The same holds for saveText under tv_save.
   */
  @NonNull
  public final AppCompatTextView jumpText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final VideoLeoUiView videoPlayer;

  /**
   * Bound as a plain View, so any view class is accepted under view_line. secondLineView under
   * view_line2 works the same way.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View secondLineView;

  public ActivityGoodNoteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editorLayout, @NonNull GalvafenTitleView titleView,
      @NonNull ImageView referenceImage, @NonNull TextView titleText,
      @NonNull TextView referenceText, @NonNull TextView contentText,
      @NonNull AppCompatTextView jumpText, @NonNull TextView numText,
      @NonNull AppCompatTextView saveText, @NonNull VideoLeoUiView videoPlayer,
      @NonNull View lineView, @NonNull View secondLineView) {
    this.rootView = rootView;
    this.editorLayout = editorLayout;
    this.titleView = titleView;
    this.referenceImage = referenceImage;
    this.titleText = titleText;
    this.referenceText = referenceText;
    this.contentText = contentText;
    this.jumpText = jumpText;
    this.numText = numText;
    this.saveText = saveText;
    this.videoPlayer = videoPlayer;
    this.lineView = lineView;
    this.secondLineView = secondLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_good_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodNoteDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // This is the first of twelve lookups. Their order only decides which missing id gets
      // reported.
      id = R.id.cons_editor;
      ConstraintLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      // cons_title is also bound as GalvafenTitleView in activity_folder_pager, so both layouts must
      // declare that class under this id.
      id = R.id.cons_title;
      GalvafenTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iv_cankao;
      ImageView referenceImage = ViewBindings.findChildViewById(rootView, id);
      if (referenceImage == null) {
        break missingId;
      }

      // The id title is separate from cons_title above, and each resolves to its own view.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_cankao;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      AppCompatTextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.video_player;
      // If the layout declares another class under video_player, the generic return fails at this
      // assignment with ClassCastException, not with the missing-view error.
      VideoLeoUiView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      // The root cast comes last, after all twelve children are found. Arguments follow the field
      // order.
      return new ActivityGoodNoteDetailsBinding((ConstraintLayout) rootView, editorLayout,
          titleView, referenceImage, titleText, referenceText, contentText, jumpText, numText,
          saveText, videoPlayer, lineView, secondLineView);
    }
    // For example, if only view_line2 is missing, the eleven earlier lookups pass and the message
    // ends with id/view_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
