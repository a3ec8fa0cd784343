/*
 * Binds the activity_recording layout, which nests two included layouts. bind casts the root to
 * ConstraintLayout, then checks six views by id in order. Each include's root is turned into its
 * own binding by calling that binding's bind. A lookup that returns null ends the search with a
 * NullPointerException naming that id. The constructor receives the root twice, as rootView and
 * rootLayout, and keeps only rootView.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.AutoFitGLSurfaceView;
import com.elvivan.tici.view.MoveLayout;
import com.elvivan.tici.view.PromptPanel;

public final class ActivityRecordingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flPanel, @NonNull AutoFitGLSurfaceView glSurfaceView,
      @NonNull LayoutLandRecordingBinding includeLandRecording,
      @NonNull LayoutPortRecordingBinding includePortRecording,
      @NonNull MoveLayout mlFloatPanel, @NonNull PromptPanel promptPanel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // The root was cast before this block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child lookup runs.
    missingId: {
      id = R.id.fl_panel;
      FrameLayout flPanel = (FrameLayout) rootView.findViewById(id);
      if (flPanel == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      // The cast throws ClassCastException if the view with this id is not an
      // AutoFitGLSurfaceView; only null reaches the named-id message.
      AutoFitGLSurfaceView glSurfaceView = (AutoFitGLSurfaceView) rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.include_land_recording;
      // The include is fetched as a plain View, so only its presence is checked at this point.
      View includeLandRecording = rootView.findViewById(id);
      if (includeLandRecording == null) {
        break missingId;
      }
      // Any exception thrown by LayoutLandRecordingBinding.bind leaves this method directly
      // instead of going through the missingId path below.
      LayoutLandRecordingBinding binding_includeLandRecording = LayoutLandRecordingBinding.bind(includeLandRecording);

      id = R.id.include_port_recording;
      View includePortRecording = rootView.findViewById(id);
      if (includePortRecording == null) {
        break missingId;
      }
      // Both includes are required: if either id is absent, binding fails, even though each
      // include gets its own binding type.
      LayoutPortRecordingBinding binding_includePortRecording = LayoutPortRecordingBinding.bind(includePortRecording);

      id = R.id.ml_float_panel;
      MoveLayout mlFloatPanel = (MoveLayout) rootView.findViewById(id);
      if (mlFloatPanel == null) {
        break missingId;
      }

      id = R.id.prompt_panel;
      PromptPanel promptPanel = (PromptPanel) rootView.findViewById(id);
      if (promptPanel == null) {
        break missingId;
      }

      // rootLayout fills both the root and the rootLayout argument.
      return new ActivityRecordingBinding(rootLayout, rootLayout, flPanel, glSurfaceView,
          binding_includeLandRecording, binding_includePortRecording, mlFloatPanel, promptPanel);
    }
    // On any break, id holds the id of the lookup that returned null, and its resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
