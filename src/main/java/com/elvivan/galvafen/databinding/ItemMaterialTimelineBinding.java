/*
 * Binds a layout with a ShadowLayout root that holds two Buttons, a RecyclerView and two
 * TextViews. inflate builds the view tree and bind finds the five children in order. bind then
 * returns a holder with final fields or throws, naming the first id that is missing.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.lihang.ShadowLayout;

public final class ItemMaterialTimelineBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView tvImgContent;

  @NonNull
  public final TextView tvTitle;

  public ItemMaterialTimelineBinding(@NonNull ShadowLayout rootView, @NonNull Button btCopy,
      @NonNull Button btSave, @NonNull RecyclerView imgRecyclerView,
      @NonNull TextView tvImgContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btSave = btSave;
    this.imgRecyclerView = imgRecyclerView;
    this.tvImgContent = tvImgContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params without the inflater attaching the view. If attachToParent is
   * true, the root is then added with addView, so parent must be non-null in that case.
   */
  @NonNull
  public static ItemMaterialTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTimelineBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and leaves id at the lookup that returned
    // null. For example, a layout that has bt_copy but lacks bt_save reports bt_save.
    missingId: {
      id = R.id.bt_copy;
      Button btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_img_content;
      TextView tvImgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImgContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all five children are found, so a wrong root type shows up
      // here as a ClassCastException rather than as a missing-id error.
      return new ItemMaterialTimelineBinding((ShadowLayout) rootView, btCopy, btSave,
          imgRecyclerView, tvImgContent, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
