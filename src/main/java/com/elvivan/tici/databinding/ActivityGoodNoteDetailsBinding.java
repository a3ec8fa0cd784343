/*
 * Binds the good-note-details layout. Its fifteen required children include nested
 * ConstraintLayouts, a StandardGSYVideoPlayer, text and image views, and three plain View lines.
 * Inflate turns the layout into a tree and calls bind. Bind checks each child in turn, then either
 * wraps the root ConstraintLayout or throws a NullPointerException naming the first child it could
 * not find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityGoodNoteDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityGoodNoteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consEditor, @NonNull ConstraintLayout consSecond,
      @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull ImageView ivBackDetails,
      @NonNull ImageView ivCankao, @NonNull TextView tvCankao, @NonNull TextView tvContent,
      @NonNull TextView tvJump, @NonNull TextView tvNum, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form. The root is neither given layout params from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added only when attachToParent is true. In that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_good_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodNoteDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each search, so a break leaves it on the failing view. For example,
    // if tv_jump is absent, the seven earlier lookups pass and the message names tv_jump.
    missingId: {
      id = R.id.cons_editor;
      ConstraintLayout consEditor = rootView.findViewById(id);
      if (consEditor == null) {
        break missingId;
      }

      // This id is a numeric literal rather than an R.id field, but it is searched and reported
      // the same way. If nothing matches, getResourceName below maps the number to a name for the
      // message, and it throws Resources.NotFoundException if no resource has that id.
      id = 2131296712;
      ConstraintLayout consSecond = rootView.findViewById(id);
      if (consSecond == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      // The assignment casts the result to StandardGSYVideoPlayer. A view with this id of another
      // class throws ClassCastException here.
      StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back_details;
      ImageView ivBackDetails = rootView.findViewById(id);
      if (ivBackDetails == null) {
        break missingId;
      }

      id = R.id.iv_cankao;
      ImageView ivCankao = rootView.findViewById(id);
      if (ivCankao == null) {
        break missingId;
      }

      id = R.id.tv_cankao;
      TextView tvCankao = rootView.findViewById(id);
      if (tvCankao == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_line;
      // View needs no narrower cast, so for the three line views only presence is checked, and any
      // view class with the id passes.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityGoodNoteDetailsBinding((ConstraintLayout) rootView, consEditor,
          consSecond, gsyVideoPlayer, ivBackDetails, ivCankao, tvCankao, tvContent, tvJump, tvNum,
          tvSave, tvTitle, tvTop, viewLine, viewLine2, viewLine3);
    }
    // Only the first missing view is reported. Views after it in the sequence were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
