/*
 * Binds the fragment_material_poster layout: two Buttons, a nested ConstraintLayout, a ViewPager
 * and a TextView under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves
 * the five children by ID in a fixed order and throws, naming the first one that is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;

public final class FragmentMaterialPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btShare;

  /**
   * Bound to the layout ID constraintLayout3, so searching the layout for an ID named after this
   * field finds nothing.
   */
  @NonNull
  public final ConstraintLayout posterLayout;

  /**
   * Bound to the ID mViewPager and typed as the androidx ViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvPoster;

  public FragmentMaterialPosterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull Button btShare, @NonNull ConstraintLayout posterLayout,
      @NonNull ViewPager viewPager, @NonNull TextView tvPoster) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btShare = btShare;
    this.posterLayout = posterLayout;
    this.viewPager = viewPager;
    this.tvPoster = tvPoster;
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
    // Inflated detached so the root is returned; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialPosterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and any break leaves it pointing at the missing view.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_share;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // findChildViewById skips the root, so this lookup only matches a nested view, even though
      // the root is also a ConstraintLayout.
      ConstraintLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvPoster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view other than a
      // ConstraintLayout.
      return new FragmentMaterialPosterBinding((ConstraintLayout) rootView, btSave, btShare,
          posterLayout, viewPager, tvPoster);
    }
    // The resource name of the first failed ID, such as one ending in bt_share, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
