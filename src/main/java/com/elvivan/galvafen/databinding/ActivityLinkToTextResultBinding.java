/*
 * Gives typed access to the views of the activity_link_to_text_result layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order and only then calls the constructor, so any binding it returns has every field
 * filled. The first child it cannot find ends the lookup with an exception naming that id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

/**
 * Every field is final and set only in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityLinkToTextResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCopy;

  @NonNull
  public final AppCompatTextView btSave;

  @NonNull
  public final AppCompatTextView btnCynotro;

  /**
   * Holds the same object as rootView, because bind passes the root itself for this field instead
   * of a looked-up child.
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final ConstraintLayout consEditor;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View line;

  @NonNull
  public final ScrollView mScrollView;

  public ActivityLinkToTextResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCopy, @NonNull AppCompatTextView btSave,
      @NonNull AppCompatTextView btnCynotro, @NonNull ConstraintLayout consContainer,
      @NonNull ConstraintLayout consEditor, @NonNull GalvafenTitleView consTitle,
      @NonNull EditText etContent, @NonNull View line, @NonNull ScrollView mScrollView) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btSave = btSave;
    this.btnCynotro = btnCynotro;
    this.consContainer = consContainer;
    this.consEditor = consEditor;
    this.consTitle = consTitle;
    this.etContent = etContent;
    this.line = line;
    this.mScrollView = mScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkToTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root.
   * Attaching is done separately below, and when attachToParent is true the parent must not be
   * null or addView throws.
   */
  @NonNull
  public static ActivityLinkToTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_to_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkToTextResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id that failed, so
    // later ids are never checked. For example, if bt_copy and bt_save are found but btn_cynotro
    // is not, id is R.id.btn_cynotro and that name goes into the message.
    missingId: {
      id = R.id.bt_copy;
      AppCompatTextView btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_save;
      AppCompatTextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btn_cynotro;
      AppCompatTextView btnCynotro = ViewBindings.findChildViewById(rootView, id);
      if (btnCynotro == null) {
        break missingId;
      }

      // No lookup is needed here, so nothing can be missing for this field. A root that is not a
      // ConstraintLayout fails at this cast with a ClassCastException.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.cons_editor;
      ConstraintLayout consEditor = ViewBindings.findChildViewById(rootView, id);
      if (consEditor == null) {
        break missingId;
      }

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      return new ActivityLinkToTextResultBinding((ConstraintLayout) rootView, btCopy, btSave,
          btnCynotro, consContainer, consEditor, consTitle, etContent, line, mScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
