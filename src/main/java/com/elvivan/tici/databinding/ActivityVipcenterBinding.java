/*
 * Binds the activity_vipcenter layout, whose root is a ConstraintLayout. The static inflate
 * overloads build the view tree and hand it to bind. bind requires five child ids: a MyViewPager,
 * a RecyclerView, an ImageView, a TextView and a plain View. It throws on the first one missing;
 * otherwise it returns a binding whose getRoot exposes the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.MyViewPager;

public final class ActivityVipcenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityVipcenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyViewPager centerFrame, @NonNull RecyclerView centerList2,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout parameters; use
    // the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vipcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipcenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_frame;
      MyViewPager centerFrame = (MyViewPager) rootView.findViewById(id);
      if (centerFrame == null) {
        break missingId;
      }

      // The local is named centerList2 but the id looked up is center_lst2; the layout's id must
      // keep that spelling for the lookup to match.
      id = R.id.center_lst2;
      RecyclerView centerList2 = (RecyclerView) rootView.findViewById(id);
      if (centerList2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied for this id, so any view class under view is accepted; only its absence
      // fails binding.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A null lookup never reaches this line; the remaining failure here is a root that is not a
      // ConstraintLayout.
      return new ActivityVipcenterBinding((ConstraintLayout) rootView, centerFrame, centerList2,
          ivBack, tvTitle, view);
    }
    // id still holds the failing lookup. Example: with center_frame and center_lst2 present but
    // iv_back absent, the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
