/*
 * Binds the coogame_country_item layout, a LinearLayout root holding three TextViews. inflate
 * builds one such tree and passes it to bind. bind checks country_catalog, country_name and
 * country_number in order and throws naming the first missing id. Each call yields a separate
 * binding for that tree, with getRoot returning its root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class CoogameCountryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CoogameCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCatalog, @NonNull TextView countryName,
      @NonNull TextView countryNumber) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets layout parameters suited to that container while still
    // being returned unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.coogame_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // All three ids are looked up as TextView, so a view of another class under any of them throws
    // ClassCastException instead of reaching the break.
    missingId: {
      id = R.id.country_catalog;
      TextView countryCatalog = (TextView) rootView.findViewById(id);
      if (countryCatalog == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = (TextView) rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_number;
      TextView countryNumber = (TextView) rootView.findViewById(id);
      if (countryNumber == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a LinearLayout or a subclass
      // for this cast.
      return new CoogameCountryItemBinding((LinearLayout) rootView, countryCatalog, countryName,
          countryNumber);
    }
    // Example: if country_name is missing, id holds R.id.country_name at the break, and
    // country_number is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
