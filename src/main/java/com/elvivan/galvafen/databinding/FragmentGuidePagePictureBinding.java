/*
 * Exposes the views of fragment_guide_page_picture as typed fields: an ImageView, a nested
 * ConstraintLayout title bar and a TextView, plus the ConstraintLayout root. Inflating passes the
 * new tree straight to bind. bind resolves guide_image, title_bar and start_use in that order and
 * builds the binding only if all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;

/**
 * View binding for fragment_guide_page_picture. Every field is non-null once bind has returned.
 */
public final class FragmentGuidePagePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideImage;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; bind finds it by the title_bar id.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView startUse;

  public FragmentGuidePagePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideImage,
      @NonNull ConstraintLayout titleBar,
      @NonNull TextView startUse) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.titleBar = titleBar;
    this.startUse = startUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The attachToParent flag is applied afterwards by addView, which
    // appends root as the last child of parent.
    View root = inflater.inflate(R.layout.fragment_guide_page_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // Checks run in declaration order, so if both title_bar and start_use were absent the error
      // would name title_bar only.
      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.start_use;
      TextView startUse = ViewBindings.findChildViewById(rootView, id);
      if (startUse == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout; otherwise
      // it throws ClassCastException.
      return new FragmentGuidePagePictureBinding((ConstraintLayout) rootView, guideImage, titleBar,
          startUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
