/*
 * Gives typed access to the views of the activity_digital_recent_project layout. inflate builds
 * the view tree, and bind resolves nine required children by id into final fields beside the
 * ConstraintLayout root. The lookups run in a fixed order and stop at the first missing id, which
 * is then reported in the exception message. Once construction succeeds, every field refers to a
 * view found in the tree.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

/**
 * Binding for activity_digital_recent_project. Here cons_title is an GalvafenTitleView, while
 * another layout uses the same id for a ConstraintLayout, so each binding's field type follows its
 * own layout.
 */
public final class ActivityDigitalRecentProjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivFolderArrow;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Takes already-resolved views and assigns them one to one; it does not verify them, so building
   * the holder outside bind skips the missing-view check.
   */
  public ActivityDigitalRecentProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull ImageView ivCloseTip,
      @NonNull ImageView ivFolderArrow, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llFolder, @NonNull LinearLayout llTip,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.ivCloseTip = ivCloseTip;
    this.ivFolderArrow = ivFolderArrow;
    this.llBottomBar = llBottomBar;
    this.llFolder = llFolder;
    this.llTip = llTip;
    this.mRecyclerView = mRecyclerView;
    this.tvConfirm = tvConfirm;
    this.tvFolderName = tvFolderName;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalRecentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalRecentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_digital_recent_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalRecentProjectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup jumps past the return at the block's end to the exception code, with id
    // left at the value of that lookup.
    missingId: {
      id = R.id.cons_title;
      // The found view is cast to GalvafenTitleView on assignment; a layout that gives cons_title
      // another class throws ClassCastException rather than the missing-view exception.
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.iv_folder_arrow;
      ImageView ivFolderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_folder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // This id's resource name is mRecyclerView, so it is referenced exactly as written.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails for a layout with a different root class, even
      // after all nine children were found.
      return new ActivityDigitalRecentProjectBinding((ConstraintLayout) rootView, consTitle,
          ivCloseTip, ivFolderArrow, llBottomBar, llFolder, llTip, mRecyclerView, tvConfirm,
          tvFolderName);
    }
    // getResourceName yields a name of the form package:id/entry for the id of the lookup that
    // broke out, for example tv_confirm if that was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
