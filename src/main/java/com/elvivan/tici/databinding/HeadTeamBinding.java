/*
 * Inflates head_team, a ConstraintLayout row with the same three views as head_earn plus a
 * head_invite TextView that is checked first. bind finds head_invite, img_head, tv_count and
 * tv_nickanme in that order. It throws with the resource name of the first missing ID, and the
 * binding holds only the root view.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class HeadTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HeadTeamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headInvite,
      @NonNull ImageView imgHead, @NonNull TextView tvCount, @NonNull TextView tvNickanme) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTeamBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, which is the one reported if its lookup returns null.
    int id;
    missingId: {
      // head_invite is checked before img_head, so a layout lacking both reports head_invite.
      id = R.id.head_invite;
      TextView headInvite = (TextView) rootView.findViewById(id);
      if (headInvite == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nickanme;
      TextView tvNickanme = (TextView) rootView.findViewById(id);
      if (tvNickanme == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another class throws ClassCastException instead
      // of the missing-view message.
      return new HeadTeamBinding((ConstraintLayout) rootView, headInvite, imgHead, tvCount,
          tvNickanme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID back into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
