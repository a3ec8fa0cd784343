/*
 * Binds the dialog_retry_face layout, a FrameLayout root holding one button. inflate builds the
 * tree and calls bind, which requires the btnRetry view and throws a NullPointerException naming
 * it when absent. The resulting binding exposes only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogRetryFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogRetryFaceBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetryFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetryFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params here. Attaching is the separate addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_retry_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetryFaceBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then names it.
    int id;
    // With a single lookup, a NullPointerException from here always names btnRetry; a non-Button
    // view with that id throws ClassCastException instead.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = (Button) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the button is found.
      return new DialogRetryFaceBinding((FrameLayout) rootView, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
