/*
 * Binds the dialog_show_mode layout to fifteen typed child fields under a FrameLayout root:
 * imgCanclePop, an image, a title and a description for each of the record, ticiban and xuanfu
 * groups, three views named tvRecord, tvTiciban and tvXuanfu, a title and a top view. inflate
 * builds the tree and passes it to bind, and bind can also take a tree inflated elsewhere. bind
 * walks the ids in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. A returned binding therefore has every field set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogShowModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as AppCompatImageView rather than ImageView. The lookup in bind is generic, so a view of
   * an unrelated class under img_cancle_pop fails with ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatImageView imgCanclePop;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgTiciban;

  @NonNull
  public final ImageView imgXuanfu;

  /**
   * tvRecord, tvTiciban and tvXuanfu are held as plain View despite their tv prefix, so only View
   * methods are reachable on them without a cast.
   */
  @NonNull
  public final View tvRecord;

  @NonNull
  public final View tvTiciban;

  @NonNull
  public final TextView tvTicibanDes;

  @NonNull
  public final TextView tvTicibanTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View tvXuanfu;

  @NonNull
  public final TextView tvXuanfuDes;

  @NonNull
  public final TextView tvXuanfuTitle;

  /**
   * The record group uses the txt prefix for its title and description, while the other two groups
   * use tv.
   */
  @NonNull
  public final TextView txtRecorDes;

  @NonNull
  public final TextView txtRecorTitle;

  /**
   * Also held as plain View, so any view class under view_top is accepted.
   */
  @NonNull
  public final View viewTop;

  /**
   * Assigns the fifteen views without checking them; only bind guarantees none is null.
   */
  public DialogShowModeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgCanclePop, @NonNull ImageView imgRecord,
      @NonNull ImageView imgTiciban, @NonNull ImageView imgXuanfu, @NonNull View tvRecord,
      @NonNull View tvTiciban, @NonNull TextView tvTicibanDes, @NonNull TextView tvTicibanTitle,
      @NonNull TextView tvTitle, @NonNull View tvXuanfu, @NonNull TextView tvXuanfuDes,
      @NonNull TextView tvXuanfuTitle, @NonNull TextView txtRecorDes,
      @NonNull TextView txtRecorTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgCanclePop = imgCanclePop;
    this.imgRecord = imgRecord;
    this.imgTiciban = imgTiciban;
    this.imgXuanfu = imgXuanfu;
    this.tvRecord = tvRecord;
    this.tvTiciban = tvTiciban;
    this.tvTicibanDes = tvTicibanDes;
    this.tvTicibanTitle = tvTicibanTitle;
    this.tvTitle = tvTitle;
    this.tvXuanfu = tvXuanfu;
    this.tvXuanfuDes = tvXuanfuDes;
    this.tvXuanfuTitle = tvXuanfuTitle;
    this.txtRecorDes = txtRecorDes;
    this.txtRecorTitle = txtRecorTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the inflated root carries no container layout params.
   */
  @NonNull
  public static DialogShowModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params from it. Attaching happens in
    // the next step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowModeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding that lookup's id. For example, if the first four image views are found but tv_record
    // is absent, id is R.id.tv_record when the break runs.
    missingId: {
      id = R.id.img_cancle_pop;
      AppCompatImageView imgCanclePop = ViewBindings.findChildViewById(rootView, id);
      if (imgCanclePop == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_ticiban;
      ImageView imgTiciban = ViewBindings.findChildViewById(rootView, id);
      if (imgTiciban == null) {
        break missingId;
      }

      id = R.id.img_xuanfu;
      ImageView imgXuanfu = ViewBindings.findChildViewById(rootView, id);
      if (imgXuanfu == null) {
        break missingId;
      }

      // Looked up as View, so whatever view class the layout uses under tv_record is accepted.
      id = R.id.tv_record;
      View tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_ticiban;
      View tvTiciban = ViewBindings.findChildViewById(rootView, id);
      if (tvTiciban == null) {
        break missingId;
      }

      id = R.id.tv_ticiban_des;
      TextView tvTicibanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTicibanDes == null) {
        break missingId;
      }

      id = R.id.tv_ticiban_title;
      TextView tvTicibanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicibanTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xuanfu;
      View tvXuanfu = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanfu == null) {
        break missingId;
      }

      id = R.id.tv_xuanfu_des;
      TextView tvXuanfuDes = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanfuDes == null) {
        break missingId;
      }

      id = R.id.tv_xuanfu_title;
      TextView tvXuanfuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanfuTitle == null) {
        break missingId;
      }

      id = R.id.txt_recor_des;
      TextView txtRecorDes = ViewBindings.findChildViewById(rootView, id);
      if (txtRecorDes == null) {
        break missingId;
      }

      id = R.id.txt_recor_title;
      TextView txtRecorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecorTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown
      // here.
      return new DialogShowModeBinding((FrameLayout) rootView, imgCanclePop, imgRecord, imgTiciban,
          imgXuanfu, tvRecord, tvTiciban, tvTicibanDes, tvTicibanTitle, tvTitle, tvXuanfu,
          tvXuanfuDes, tvXuanfuTitle, txtRecorDes, txtRecorTitle, viewTop);
    }
    // Only runs after a break. getResourceName expands the int id into its package:type/entry name
    // so the exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
