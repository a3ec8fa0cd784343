/*
 * Binds a layout with a ShadowLayout root that holds copy and save Buttons, two TextViews and a
 * VideoLeoUiView. It uses the same ids as the timeline binding with the RecyclerView (bt_copy,
 * bt_save, tv_img_content, tv_title) and adds video_player. bind checks each id in turn and
 * throws, naming the first one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.VideoLeoUiView;
import com.lihang.ShadowLayout;

public final class ItemMaterialTimelineVideoBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView tvImgContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under R.id.video_player. bind only looks it up and sets no state on it.
   */
  @NonNull
  public final VideoLeoUiView videoPlayer;

  public ItemMaterialTimelineVideoBinding(@NonNull ShadowLayout rootView, @NonNull Button btCopy,
      @NonNull Button btSave, @NonNull TextView tvImgContent, @NonNull TextView tvTitle,
      @NonNull VideoLeoUiView videoPlayer) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btSave = btSave;
    this.tvImgContent = tvImgContent;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTimelineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false. If attachToParent is true, the root is added
   * afterwards and needs a non-null parent, while the parent argument alone still shapes the
   * root's layout params.
   */
  @NonNull
  public static ItemMaterialTimelineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_timeline_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTimelineVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the failing view. The player is
    // checked last, so a layout missing both it and tv_title reports tv_title.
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

      id = R.id.video_player;
      VideoLeoUiView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemMaterialTimelineVideoBinding((ShadowLayout) rootView, btCopy, btSave,
          tvImgContent, tvTitle, videoPlayer);
    }
    // Only reached through a break. getResourceName turns the int id into package:id/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
