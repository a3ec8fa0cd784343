/*
 * Holds typed references to the image and three text views of the dialog_aiwords_loading layout.
 * inflate creates the view tree and passes its root to bind. bind finds img_animal, progress_text,
 * desc_text and bt_cancel in that order and builds the binding when all four exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;

/**
 * View binding for dialog_aiwords_loading. Every field is non-null once bind has returned.
 */
public final class DialogAiwordsLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAnimal;

  /**
   * Found by R.id.progress_text. Binding assigns no text, so any progress shown must be set by the
   * caller.
   */
  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView descText;

  /**
   * Found by R.id.bt_cancel and typed TextView. The layout may use any TextView subclass under
   * that id.
   */
  @NonNull
  public final TextView btCancel;

  /**
   * Assigns the four views without null checks. Only bind guarantees that they are non-null.
   */
  public DialogAiwordsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAnimal,
      @NonNull TextView progressText,
      @NonNull TextView descText,
      @NonNull TextView btCancel) {
    this.rootView = rootView;
    this.imgAnimal = imgAnimal;
    this.progressText = progressText;
    this.descText = descText;
    this.btCancel = btCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiwordsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent is accepted only
   * with false.
   */
  @NonNull
  public static DialogAiwordsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root instead of parent; bind needs
    // the dialog root.
    View root = inflater.inflate(R.layout.dialog_aiwords_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiwordsLoadingBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // If desc_text is absent, the lookups for img_animal and progress_text succeed, the third
    // breaks out, bt_cancel is never looked up, and the message names desc_text.
    missingId: {
      id = R.id.img_animal;
      ImageView imgAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimal == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new DialogAiwordsLoadingBinding((ConstraintLayout) rootView, imgAnimal, progressText,
          descText, btCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
