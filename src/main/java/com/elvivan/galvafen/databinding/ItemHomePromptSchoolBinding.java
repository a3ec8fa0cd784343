/*
 * Gives typed access to the item_home_prompt_school layout: a ShadowLayout root, two TextViews and
 * a VideoLeolistView. The inflate overloads inflate the layout and call bind. bind checks
 * tv_title, tv_content and video_player in that order and throws on the first one missing.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;
import com.elvivan.module.widget.videolist.VideoLeolistView;
import com.lihang.ShadowLayout;

/**
 * View binding for item_home_prompt_school. Every field is non-null once bind has returned.
 */
public final class ItemHomePromptSchoolBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * If the view with id video_player is another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VideoLeolistView videoPlayer;

  public ItemHomePromptSchoolBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull VideoLeolistView videoPlayer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromptSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromptSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the item root itself; passing true would make
    // the inflater return parent instead.
    View root = inflater.inflate(R.layout.item_home_prompt_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromptSchoolBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This last lookup is reached only if both TextViews were found, and a null here makes the
      // message name video_player.
      id = R.id.video_player;
      VideoLeolistView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casts the root to ShadowLayout; any other root type fails with ClassCastException.
      return new ItemHomePromptSchoolBinding((ShadowLayout) rootView, tvTitle, tvContent,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
