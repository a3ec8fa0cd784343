/*
 * Binds the activity_remove_logo layout, a ConstraintLayout tree holding a video player, an edit
 * field, a list, a scroll view and several text views. inflate creates the tree and passes it to
 * bind. bind looks up 21 views by id in a fixed order and throws a NullPointerException naming the
 * first id that returns null. The constructor keeps seventeen of those views as public final
 * fields alongside the root, so callers can reach them directly once bind succeeds.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.lihang.ShadowLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityRemoveLogoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view that bind searched and then cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final ImageFilterView btnCover;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText eTxt;

  /**
   * Found by a numeric literal id instead of an R.id constant, then cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Player view from the GSYVideoPlayer library; bind throws ClassCastException if the view with
   * this id is of another type.
   */
  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  /**
   * Also found by a numeric literal id, and typed as an ImageView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Layer is a ConstraintLayout helper; it is looked up and stored like any other view.
   */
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

  /**
   * Takes all 21 looked-up views plus the root. barrier, tvTitle, txtVideoTile and viewBottom get
   * no field, so bind requires them to be present, but this object does not hold them.
   */
  public ActivityRemoveLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView bgTitle, @NonNull ImageFilterView btnCover,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText eTxt,
      @NonNull FrameLayout frameLayout, @NonNull StandardGSYVideoPlayer gsyVideoPlayer,
      @NonNull ImageView imageView, @NonNull Layer layerResult, @NonNull Layer layerTitleLayout,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull ShadowLayout shadowLayoutVideo, @NonNull AppCompatTextView tvOk,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtCopyClear, @NonNull AppCompatTextView txtCopyTitle,
      @NonNull AppCompatTextView txtStart, @NonNull AppCompatTextView txtVideoTile,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.btnCover = btnCover;
    this.btnSave = btnSave;
    this.eTxt = eTxt;
    this.frameLayout = frameLayout;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.imageView = imageView;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_remove_logo, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for error reporting: the labeled break leaves on the first null, so id names
    // that view and no later lookup runs. If barrier and bgTitle are found but btn_cover is
    // absent, the message names btn_cover.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgTitle;
      ImageView bgTitle = (ImageView) rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.btn_cover;
      ImageFilterView btnCover = (ImageFilterView) rootView.findViewById(id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.eTxt;
      AppCompatEditText eTxt = (AppCompatEditText) rootView.findViewById(id);
      if (eTxt == null) {
        break missingId;
      }

      // Numeric literal ids go through the same null check and getResourceName reporting as the
      // named constants.
      id = 2131296712;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      StandardGSYVideoPlayer gsyVideoPlayer = (StandardGSYVideoPlayer) rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = 2131296852;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layer_result;
      Layer layerResult = (Layer) rootView.findViewById(id);
      if (layerResult == null) {
        break missingId;
      }

      id = R.id.layer_title_layout;
      Layer layerTitleLayout = (Layer) rootView.findViewById(id);
      if (layerTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadowLayout_video;
      ShadowLayout shadowLayoutVideo = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // tvTitle is typed as a plain TextView, unlike the AppCompatTextView lookups around it. An
      // AppCompatTextView with this id still passes the cast, since AppCompatTextView extends
      // TextView.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = (AppCompatTextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_copy_clear;
      AppCompatTextView txtCopyClear = (AppCompatTextView) rootView.findViewById(id);
      if (txtCopyClear == null) {
        break missingId;
      }

      id = R.id.txt_copy_title;
      AppCompatTextView txtCopyTitle = (AppCompatTextView) rootView.findViewById(id);
      if (txtCopyTitle == null) {
        break missingId;
      }

      id = R.id.txt_start;
      AppCompatTextView txtStart = (AppCompatTextView) rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_video_tile;
      AppCompatTextView txtVideoTile = (AppCompatTextView) rootView.findViewById(id);
      if (txtVideoTile == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // viewBottom is a plain View, so only its absence, not its type, can fail this lookup.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // All 21 lookups have succeeded here. The root cast comes last, so a wrong root type throws
      // ClassCastException only after every child is found.
      return new ActivityRemoveLogoBinding((ConstraintLayout) rootView, barrier, bgTitle, btnCover,
          btnSave, eTxt, frameLayout, gsyVideoPlayer, imageView, layerResult, layerTitleLayout,
          recyclerView, scrollView, shadowLayoutVideo, tvOk, tvTitle, txtContent, txtCopyClear,
          txtCopyTitle, txtStart, txtVideoTile, viewBottom);
    }
    // On any break, id holds the failing lookup's id and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
