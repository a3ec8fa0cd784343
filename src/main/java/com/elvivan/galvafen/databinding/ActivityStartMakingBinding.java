/*
 * Binds the start-making screen's views to typed fields under a ConstraintLayout root: a border
 * button, a title view, an inner ConstraintLayout, two images, a RecyclerView, a ViewPager2 and a
 * name text. The inflate methods produce the root and pass it to bind, which looks up each child
 * by id in order and throws with the first missing id's resource name. Unlike the other children,
 * clStartMaking is the root itself, so rootView and clStartMaking refer to the same object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.BorderTextView;

/**
 * All fields are final and set once in the constructor, so a binding always reflects the single
 * view tree it was built from.
 */
public final class ActivityStartMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BorderTextView btStartMaking;

  @NonNull
  public final ConstraintLayout clStartMaking;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivJbBack;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ViewPager2 mViewpager2;

  @NonNull
  public final TextView tvStartName;

  public ActivityStartMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderTextView btStartMaking, @NonNull ConstraintLayout clStartMaking,
      @NonNull GalvafenTitleView consTitle, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView ivJbBack, @NonNull ImageView ivStartAdd,
      @NonNull RecyclerView mRecyclerView, @NonNull ViewPager2 mViewpager2,
      @NonNull TextView tvStartName) {
    this.rootView = rootView;
    this.btStartMaking = btStartMaking;
    this.clStartMaking = clStartMaking;
    this.consTitle = consTitle;
    this.constraintLayout2 = constraintLayout2;
    this.ivJbBack = ivJbBack;
    this.ivStartAdd = ivStartAdd;
    this.mRecyclerView = mRecyclerView;
    this.mViewpager2 = mViewpager2;
    this.tvStartName = tvStartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; the parent, when
    // given, still provides layout params, and attachment is done separately via addView.
    View root = inflater.inflate(R.layout.activity_start_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartMakingBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw below and skips the rest, so if mRecyclerView is absent,
    // id holds mRecyclerView and neither mViewpager2 nor tv_start_name is searched.
    missingId: {
      id = R.id.bt_start_making;
      BorderTextView btStartMaking = ViewBindings.findChildViewById(rootView, id);
      if (btStartMaking == null) {
        break missingId;
      }

      // This is the root view, not a child, so it is taken by cast instead of by lookup and id is
      // left unchanged; findChildViewById searches only below the root, so a lookup by the root's
      // own id would not find it.
      ConstraintLayout clStartMaking = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_jb_back;
      ImageView ivJbBack = ViewBindings.findChildViewById(rootView, id);
      if (ivJbBack == null) {
        break missingId;
      }

      id = R.id.iv_start_add;
      ImageView ivStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAdd == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewpager2;
      ViewPager2 mViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager2 == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      // rootView and clStartMaking are the same view here, so code may use either field for the
      // root layout.
      return new ActivityStartMakingBinding((ConstraintLayout) rootView, btStartMaking, clStartMaking,
          consTitle, constraintLayout2, ivJbBack, ivStartAdd, mRecyclerView, mViewpager2,
          tvStartName);
    }
    // Resolves the id left from the failed lookup into its resource name, which identifies which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
