/*
 * Binds the create-prompt-book layout. Inflate turns the layout resource into a view tree and
 * passes its root to bind. Bind checks that all ten listed child views exist before it builds the
 * binding. Bind can also be called directly on a tree inflated elsewhere. The finished object
 * holds the root ConstraintLayout, which getRoot returns. A missing child, or a root of another
 * type, ends in an exception instead of a binding.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityCreatePromptBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCreatePromptBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRecord, @NonNull Button btSave, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ScrollView mScrollView, @NonNull TextView tvCount,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull ImageView tvVoice,
      @NonNull ImageView tvVoiceing) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePromptBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePromptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding happens just below, and only when asked. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_create_prompt_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePromptBookBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names exactly
    // the view that was not found. For example, if bt_save is absent, bt_record has passed and id
    // still holds R.id.bt_save.
    missingId: {
      id = R.id.bt_record;
      Button btRecord = rootView.findViewById(id);
      if (btRecord == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // findViewById is generic, so assigning to TextView casts the result. A view with this id
      // but of another class throws ClassCastException here rather than giving null.
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      ImageView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voiceing;
      ImageView tvVoiceing = rootView.findViewById(id);
      if (tvVoiceing == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityCreatePromptBookBinding((ConstraintLayout) rootView, btRecord, btSave,
          etContent, etTitle, mScrollView, tvCount, tvText1, tvText2, tvVoice, tvVoiceing);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
