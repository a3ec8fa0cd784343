/*
 * Binds layout fragment_mine_creation_digital: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and a LinearLayout tipBox, looked up under the ID tip_box. inflate builds the
 * tree and passes it to bind. bind returns a binding only when all three views are present, and
 * otherwise throws with the missing view's resource name.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineCreationDigitalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout tipBox;

  public FragmentMineCreationDigitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout tipBox) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipBox = tipBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCreationDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCreationDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_mine_creation_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCreationDigitalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block, so reordering these steps
    // changes which name is reported when several views are missing.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The typed assignment relies on the view under tip_box being a LinearLayout; any other
      // widget type there makes this line throw ClassCastException.
      id = R.id.tip_box;
      LinearLayout tipBox = ViewBindings.findChildViewById(rootView, id);
      if (tipBox == null) {
        break missingId;
      }

      return new FragmentMineCreationDigitalBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, tipBox);
    }
    // getResourceName turns the stored int into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
