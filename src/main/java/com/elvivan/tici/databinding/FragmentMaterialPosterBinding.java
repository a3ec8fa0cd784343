/*
 * Binds the fragment_material_poster layout. inflate always ends in bind, which requires two
 * buttons, a ViewPager and the tvPoster text view by id and throws naming the first one absent.
 * Only the ConstraintLayout root is kept by the binding.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.tici.R;

public final class FragmentMaterialPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btSave, btShare, mViewPager and tvPoster arrive from bind and are discarded; rootView is the
   * only field set.
   */
  public FragmentMaterialPosterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull Button btShare, @NonNull ViewPager mViewPager, @NonNull TextView tvPoster) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_poster, parent, false);
    // A true flag with a null parent throws a NullPointerException; otherwise the view is attached
    // before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialPosterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The order bt_save, bt_share, mViewPager, tvPoster decides which id is named when several are
    // absent, since id holds the first failed lookup.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_share;
      Button btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvPoster;
      TextView tvPoster = rootView.findViewById(id);
      if (tvPoster == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentMaterialPosterBinding((ConstraintLayout) rootView, btSave, btShare,
          mViewPager, tvPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
