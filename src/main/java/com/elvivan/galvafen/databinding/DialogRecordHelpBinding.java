/*
 * Binds the dialog_record_help layout by finding nine views by id under a FrameLayout root and
 * keeping them as final fields alongside that root. The inflate overloads build the tree and pass
 * it to bind, which checks each id in a fixed order. It then either builds the object through the
 * constructor or throws, naming the first id it could not find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogRecordHelpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Barrier barrierHelp;

  @NonNull
  public final AppCompatImageView imgCanclePop;

  /**
   * Typed as ImageFilterView despite the tv prefix, so the layout element with id tvContent must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final ImageFilterView tvContent;

  @NonNull
  public final ImageFilterView tvContentPlaceholder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtNoRemind;

  /**
   * The plain View type accepts a widget of any class with this id; bind checks only that it
   * exists.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  public DialogRecordHelpBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrierHelp,
      @NonNull AppCompatImageView imgCanclePop, @NonNull ImageFilterView tvContent,
      @NonNull ImageFilterView tvContentPlaceholder, @NonNull TextView tvTitle,
      @NonNull TextView txtConfirm, @NonNull TextView txtNoRemind, @NonNull View viewSpace,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.barrierHelp = barrierHelp;
    this.imgCanclePop = imgCanclePop;
    this.tvContent = tvContent;
    this.tvContentPlaceholder = tvContentPlaceholder;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
    this.txtNoRemind = txtNoRemind;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so the call returns the new root for bind; addView
    // below does the attaching when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_record_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_help;
      // The Barrier is looked up like any other view and must exist; if it is missing, the whole
      // bind fails.
      Barrier barrierHelp = ViewBindings.findChildViewById(rootView, id);
      if (barrierHelp == null) {
        break missingId;
      }

      id = R.id.img_cancle_pop;
      AppCompatImageView imgCanclePop = ViewBindings.findChildViewById(rootView, id);
      if (imgCanclePop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ImageFilterView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent_placeholder;
      ImageFilterView tvContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_no_remind;
      TextView txtNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRemind == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only once all nine lookups have returned non-null; the FrameLayout cast fails if
      // the layout's top element is some other type.
      return new DialogRecordHelpBinding((FrameLayout) rootView, barrierHelp, imgCanclePop,
          tvContent, tvContentPlaceholder, tvTitle, txtConfirm, txtNoRemind, viewSpace, viewTop);
    }
    // id still holds the value set just before the failed lookup, for example R.id.txt_confirm if
    // that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
