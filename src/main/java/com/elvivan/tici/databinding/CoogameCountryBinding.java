/*
 * Binds the coogame_country layout, whose root is a LinearLayout. inflate creates the tree and
 * passes it to bind. bind requires a TextView, a ListView and a SideBar under fixed ids and fails
 * on the first absent one. getRoot returns the LinearLayout root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.country.SideBar;

public final class CoogameCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CoogameCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryDialog,
      @NonNull ListView countryLvList, @NonNull SideBar countrySidebar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; inflation never attaches, and any attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.coogame_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run country_dialog, country_lv_list, country_sidebar; a break leaves id at the one
    // that returned null.
    missingId: {
      id = R.id.country_dialog;
      TextView countryDialog = (TextView) rootView.findViewById(id);
      if (countryDialog == null) {
        break missingId;
      }

      id = R.id.country_lv_list;
      ListView countryLvList = (ListView) rootView.findViewById(id);
      if (countryLvList == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      // SideBar comes from the app's country package, so the layout must declare that class or a
      // subclass under country_sidebar for this cast to pass.
      SideBar countrySidebar = (SideBar) rootView.findViewById(id);
      if (countrySidebar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not ConstraintLayout, so this binding fits only a layout
      // whose root element is a LinearLayout.
      return new CoogameCountryBinding((LinearLayout) rootView, countryDialog, countryLvList,
          countrySidebar);
    }
    // Example: with country_dialog present but country_lv_list absent, the message names
    // country_lv_list and the sidebar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
