/*
 * Connects the views of the video play layout (a save button, a title bar and a ViewPager2 pager)
 * to typed fields. inflate builds the layout and hands it to bind, which looks up three views by
 * ID under the root and reuses the root as contentLayout. It stops with an exception naming the
 * first ID it can't find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityVideoPlayDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSave;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityVideoPlayDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSave, @NonNull ConstraintLayout contentLayout,
      @NonNull GalvafenTitleView consTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.contentLayout = contentLayout;
    this.consTitle = consTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_video_play_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_save;
      AppCompatTextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast without a lookup, so it and rootView are one
      // object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      // The XML ID mViewpager2 fills the viewPager field, so searching the layout for the field
      // name will not find this ID.
      id = R.id.mViewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVideoPlayDownBinding((ConstraintLayout) rootView, btSave, contentLayout,
          consTitle, viewPager);
    }
    // id still holds the last ID tried, which is the missing one; its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
