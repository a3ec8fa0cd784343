/*
 * Holds typed references to the root ConstraintLayout of the item_ip_template layout and to five
 * of its child views, so callers can reach them without repeated lookups. A caller either uses one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated view
 * straight to bind. bind looks up each child in a fixed order. If a view is missing, it throws a
 * NullPointerException naming the first id it could not find, so a returned binding always has
 * every field set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemDraraZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkedLayout;

  @NonNull
  public final AppCompatImageView templateImage;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final AppCompatTextView useCancel;

  @NonNull
  public final AppCompatTextView useIng;

  public ItemDraraZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkedLayout, @NonNull AppCompatImageView templateImage,
      @NonNull TextView templateName, @NonNull AppCompatTextView useCancel,
      @NonNull AppCompatTextView useIng) {
    this.rootView = rootView;
    this.checkedLayout = checkedLayout;
    this.templateImage = templateImage;
    this.templateName = templateName;
    this.useCancel = useCancel;
    this.useIng = useIng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraraZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraraZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it, while addView below does the attaching. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_ip_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraraZoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if checked_layout and template_image resolve but
    // txt_template_name does not, id equals R.id.txt_template_name when the block exits.
    missingId: {
      id = R.id.checked_layout;
      ConstraintLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.template_image;
      AppCompatImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.txt_template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.use_cancel;
      AppCompatTextView useCancel = ViewBindings.findChildViewById(rootView, id);
      if (useCancel == null) {
        break missingId;
      }

      id = R.id.use_ing;
      AppCompatTextView useIng = ViewBindings.findChildViewById(rootView, id);
      if (useIng == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDraraZoBinding((ConstraintLayout) rootView, checkedLayout, templateImage,
          templateName, useCancel, useIng);
    }
    // Reported as NullPointerException with the resource name appended, for example
    // "com.elvivan.galvafen:id/use_ing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
