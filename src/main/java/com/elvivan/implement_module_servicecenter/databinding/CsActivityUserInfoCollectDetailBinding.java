/*
 * Binds cs_activity_user_info_collect_detail: a ConstraintLayout root with a back ImageView and
 * four TextViews. inflate builds the view tree and hands its root to bind. bind looks the five
 * children up in order and builds the binding only when all are present; otherwise it throws with
 * the name of the first missing id.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_activity_user_info_collect_detail. Every field is non-null once bind has returned.
 */
public final class CsActivityUserInfoCollectDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPurpose;

  /**
   * Looked up by R.id.tv_scene. The field and id names differ, so search the layout for tv_scene
   * when this view is reported missing.
   */
  @NonNull
  public final TextView tvUsageScenarios;

  /**
   * Takes the references as they are, without checks; bind is the path that guarantees they are
   * all non-null.
   */
  public CsActivityUserInfoCollectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull TextView tvPurpose,
      @NonNull TextView tvUsageScenarios) {
    this.rootView = rootView;
    this.back = back;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvPurpose = tvPurpose;
    this.tvUsageScenarios = tvUsageScenarios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityUserInfoCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityUserInfoCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and attaching is done separately, so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.cs_activity_user_info_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityUserInfoCollectDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      // R.id.back is also used by the user info record layout. Each lookup searches only below
      // rootView, so the same id in another tree does not interfere.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      // Example: with tv_purpose present and tv_scene absent, four lookups succeed and the
      // exception text ends in id/tv_scene.
      id = R.id.tv_scene;
      TextView tvUsageScenarios = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageScenarios == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is always reported before a
      // wrong root type.
      return new CsActivityUserInfoCollectDetailBinding((ConstraintLayout) rootView, back, tvTitle,
          tvContent, tvPurpose, tvUsageScenarios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
