/*
 * Holds typed references to the six views of the dialog_ai_score_insufficient layout. inflate
 * inflates the layout and hands its root to bind. bind looks up close_button, icon_image,
 * balance_text, cost_text, my_score_button and confirm_button in that order. It builds the binding
 * only when all six resolve; otherwise it throws a NullPointerException naming the first id not
 * found.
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
 * View binding for dialog_ai_score_insufficient. Every field is non-null once bind has returned.
 */
public final class DialogAiScoreInsufficientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.close_button. The same R constant is also looked up by
   * DialogValraLioAvatarSheetBinding, so one id serves both layouts.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Found by R.id.balance_text. Binding only locates the view and sets no text, so what it shows
   * comes from the layout until a caller changes it.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView myScoreButton;

  /**
   * Found by R.id.confirm_button, an id that DialogValraLioRenameBinding also looks up in its own
   * layout.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * Assigns the views with no null checks. Callers of this constructor must pass non-null views to
   * keep the field guarantees.
   */
  public DialogAiScoreInsufficientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull ImageView iconImage,
      @NonNull TextView balanceText,
      @NonNull TextView costText,
      @NonNull TextView myScoreButton,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.balanceText = balanceText;
    this.costText = costText;
    this.myScoreButton = myScoreButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiScoreInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView, so a parent is required whenever
   * attaching is requested.
   */
  @NonNull
  public static DialogAiScoreInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind casts and
    // stores.
    View root = inflater.inflate(R.layout.dialog_ai_score_insufficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiScoreInsufficientBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Trace: if cost_text is missing, the first three lookups succeed and the fourth breaks out
    // with id equal to R.id.cost_text. my_score_button and confirm_button are then never checked.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.cost_text;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.my_score_button;
      TextView myScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (myScoreButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new DialogAiScoreInsufficientBinding((ConstraintLayout) rootView, closeButton,
          iconImage, balanceText, costText, myScoreButton, confirmButton);
    }
    // Converts the failing numeric id back to its resource name so the exception text identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
