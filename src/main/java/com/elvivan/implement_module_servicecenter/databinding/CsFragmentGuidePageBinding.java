/*
 * Binds cs_fragment_guide_page, whose ConstraintLayout root holds one VideoLeoUiView. inflate
 * creates the tree, and bind finds the player under the root. bind then returns the binding, or
 * throws with the id name when the player is absent.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import com.elvivan.module.widget.VideoLeoUiView;

/**
 * View binding for cs_fragment_guide_page. Every field is non-null once bind has returned.
 */
public final class CsFragmentGuidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoLeoUiView videoView;

  public CsFragmentGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoLeoUiView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; bind receives the inflated root either
    // way.
    View root = inflater.inflate(R.layout.cs_fragment_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentGuidePageBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      // The id is video_player while the field is videoView, so a missing player is reported as
      // id/video_player.
      id = R.id.video_player;
      VideoLeoUiView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the player exists; only the root cast can
      // still fail.
      return new CsFragmentGuidePageBinding((ConstraintLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
