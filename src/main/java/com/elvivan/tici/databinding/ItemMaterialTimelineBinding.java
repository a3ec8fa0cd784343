/*
 * Inflates or binds item_material_timeline and requires seven children under a ShadowLayout root:
 * two buttons, a GSY video player, an image RecyclerView, a ConstraintLayout richView and two text
 * views. The inflate overloads pass the root to bind. bind looks up bt_copy, bt_save,
 * gsyVideoPlayer, imgRecyclerView, richView, tv_img_content and tv_title in that order and throws
 * on the first one missing. Unlike the sibling bindings, the root is cast only in the final
 * constructor call.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.lihang.ShadowLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemMaterialTimelineBinding implements ViewBinding {

/**
 * The root ShadowLayout. getRoot returns it.
 */
@NonNull
public final ShadowLayout rootView;

public ItemMaterialTimelineBinding(@NonNull ShadowLayout rootView, @NonNull Button btCopy,
        @NonNull Button btSave, @NonNull StandardGSYVideoPlayer gsyVideoPlayer,
        @NonNull RecyclerView imgRecyclerView, @NonNull ConstraintLayout richView,
        @NonNull TextView tvImgContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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

@NonNull
public static ItemMaterialTimelineBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflated root is not attached here; passing parent only lets the inflater build matching
  // layout params.
  View root = inflater.inflate(R.layout.item_material_timeline, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemMaterialTimelineBinding bind(@NonNull View rootView) {
  // Set before each of the seven lookups, so a break leaves it naming the first absent view.
  int id;
  missingId: {
    // The lookups start immediately because no child slot holds the root; the root type is checked
    // only at the return.
    id = R.id.bt_copy;
    Button btCopy = rootView.findViewById(id);
    if (btCopy == null) {
      break missingId;
    }

    id = R.id.bt_save;
    Button btSave = rootView.findViewById(id);
    if (btSave == null) {
      break missingId;
    }

    // The lookup is assigned to StandardGSYVideoPlayer, so the view under this id must be that
    // class or a subclass.
    id = R.id.gsyVideoPlayer;
    StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
    if (gsyVideoPlayer == null) {
      break missingId;
    }

    id = R.id.imgRecyclerView;
    RecyclerView imgRecyclerView = rootView.findViewById(id);
    if (imgRecyclerView == null) {
      break missingId;
    }

    // The lookup finds a child with this id and does not reuse the root, even though both are
    // layout containers.
    id = R.id.richView;
    ConstraintLayout richView = rootView.findViewById(id);
    if (richView == null) {
      break missingId;
    }

    id = R.id.tv_img_content;
    TextView tvImgContent = rootView.findViewById(id);
    if (tvImgContent == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    // The ShadowLayout cast runs only after all seven lookups succeed, so a root of the wrong type
    // fails here with ClassCastException, not with the missing-id exception.
    return new ItemMaterialTimelineBinding((ShadowLayout) rootView, btCopy, btSave, gsyVideoPlayer,
        imgRecyclerView, richView, tvImgContent, tvTitle);
  }
  // For example, if richView is absent, the first four checks pass, id equals R.id.richView, and
  // its resource name ends the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
