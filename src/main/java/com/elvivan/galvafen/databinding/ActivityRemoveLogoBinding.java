/*
 * Gives typed access to the activity_remove_logo layout: its ConstraintLayout root plus nineteen
 * child views, among them a video player, an edit text, a RecyclerView and ConstraintLayout helper
 * views. inflate creates the tree and passes its root to bind, which can also wrap a root inflated
 * elsewhere. bind requires every child, checking them in a fixed order and throwing on the first
 * one that is absent. The resulting binding only holds references to views that already exist in
 * the tree.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.VideoLeoUiView;
import com.lihang.ShadowLayout;

public final class ActivityRemoveLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier, Flow and the two Layer fields are ConstraintLayout helpers; they are still Views with
   * ids, so bind requires them exactly like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView btnCover;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final GalvafenTitleView consTitle;

  /**
   * Field names do not always match ids: this one comes from eTxt, flow from flow2 and videoPlayer
   * from gsyVideoPlayer.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Flow flow;

  @NonNull
  public final VideoLeoUiView videoPlayer;

  @NonNull
  public final Layer layerResult;

  @NonNull
  public final Layer layerTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowLayoutVideo;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtCopyClear;

  @NonNull
  public final AppCompatTextView txtCopyTitle;

  @NonNull
  public final AppCompatTextView txtStart;

  @NonNull
  public final AppCompatTextView txtVideoTile;

  @NonNull
  public final View viewBottom;

  /**
   * Stores the references without checking them; only bind guarantees they are non-null, so code
   * calling this directly must pass real views itself.
   */
  public ActivityRemoveLogoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageFilterView btnCover, @NonNull AppCompatTextView btnSave,
      @NonNull GalvafenTitleView consTitle, @NonNull AppCompatEditText editText,
      @NonNull Flow flow, @NonNull VideoLeoUiView videoPlayer, @NonNull Layer layerResult,
      @NonNull Layer layerTitleLayout, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull ShadowLayout shadowLayoutVideo,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtCopyClear, @NonNull AppCompatTextView txtCopyTitle,
      @NonNull AppCompatTextView txtStart, @NonNull AppCompatTextView txtVideoTile,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCover = btnCover;
    this.btnSave = btnSave;
    this.consTitle = consTitle;
    this.editText = editText;
    this.flow = flow;
    this.videoPlayer = videoPlayer;
    this.layerResult = layerResult;
    this.layerTitleLayout = layerTitleLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shadowLayoutVideo = shadowLayoutVideo;
    this.tvOk = tvOk;
    this.txtContent = txtContent;
    this.txtCopyClear = txtCopyClear;
    this.txtCopyTitle = txtCopyTitle;
    this.txtStart = txtStart;
    this.txtVideoTile = txtVideoTile;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent; without a parent the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout root, which bind needs,
    // and the parent only supplies layout params. attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_remove_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveLogoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id being tried;
    // the constructor call at the end is the only way to return normally.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns the match among the views below rootView, or null. The result
      // takes the declared variable's type, so a view of another class with this id throws
      // ClassCastException rather than yielding null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_cover;
      ImageFilterView btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.eTxt;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      VideoLeoUiView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.layer_result;
      Layer layerResult = ViewBindings.findChildViewById(rootView, id);
      if (layerResult == null) {
        break missingId;
      }

      id = R.id.layer_title_layout;
      Layer layerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadowLayout_video;
      ShadowLayout shadowLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_copy_clear;
      AppCompatTextView txtCopyClear = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyClear == null) {
        break missingId;
      }

      id = R.id.txt_copy_title;
      AppCompatTextView txtCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyTitle == null) {
        break missingId;
      }

      id = R.id.txt_start;
      AppCompatTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_video_tile;
      AppCompatTextView txtVideoTile = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTile == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // viewBottom is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast here only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child was found.
      return new ActivityRemoveLogoBinding((ConstraintLayout) rootView, barrier, btnCover, btnSave,
          consTitle, editText, flow, videoPlayer, layerResult, layerTitleLayout, recyclerView,
          scrollView, shadowLayoutVideo, tvOk, txtContent, txtCopyClear, txtCopyTitle, txtStart,
          txtVideoTile, viewBottom);
    }
    // Runs only after a break: the id left by the failed lookup becomes its full resource name.
    // For example, if txt_start is absent the message names that id, not an earlier or later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
