/*
 * Binds the activity_float_permission layout: a ConstraintLayout root and fifteen child views. The
 * children are three ConstraintLayout sections, a GalvafenTitleView and eleven text views, one of
 * which is an AppCompatTextView. The inflate overloads create the tree and hand it to bind. bind
 * resolves every id in a fixed order and stops at the first absent one. The constructor sets each
 * field once and nothing reassigns them, so an instance is an unchanging set of view references.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityFloatPermissionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; every other field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAudioPermission;

  /**
   * This field is declared as AppCompatTextView, narrower than its TextView siblings. The element
   * with id btn_check_jiaocheng must therefore be that class or a subclass; a plain TextView there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnCheckJiaocheng;

  @NonNull
  public final TextView btnFloatPermission;

  @NonNull
  public final TextView btnHelpPermission;

  @NonNull
  public final ConstraintLayout constraintPermissionAudio;

  @NonNull
  public final ConstraintLayout constraintPermissionHelp;

  @NonNull
  public final ConstraintLayout constraintPermissionSoft;

  @NonNull
  public final GalvafenTitleView flTitle;

  @NonNull
  public final TextView txtAudioDes;

  @NonNull
  public final TextView txtAudioTitle;

  @NonNull
  public final TextView txtFloatDes;

  @NonNull
  public final TextView txtFloatTitle;

  @NonNull
  public final TextView txtHelpDes;

  @NonNull
  public final TextView txtHelpTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views as given, with no checks of its own. The annotations state the non-null
   * contract, but bind is the path that confirms each view exists.
   */
  public ActivityFloatPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAudioPermission, @NonNull AppCompatTextView btnCheckJiaocheng,
      @NonNull TextView btnFloatPermission, @NonNull TextView btnHelpPermission,
      @NonNull ConstraintLayout constraintPermissionAudio,
      @NonNull ConstraintLayout constraintPermissionHelp,
      @NonNull ConstraintLayout constraintPermissionSoft, @NonNull GalvafenTitleView flTitle,
      @NonNull TextView txtAudioDes, @NonNull TextView txtAudioTitle,
      @NonNull TextView txtFloatDes, @NonNull TextView txtFloatTitle, @NonNull TextView txtHelpDes,
      @NonNull TextView txtHelpTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAudioPermission = btnAudioPermission;
    this.btnCheckJiaocheng = btnCheckJiaocheng;
    this.btnFloatPermission = btnFloatPermission;
    this.btnHelpPermission = btnHelpPermission;
    this.constraintPermissionAudio = constraintPermissionAudio;
    this.constraintPermissionHelp = constraintPermissionHelp;
    this.constraintPermissionSoft = constraintPermissionSoft;
    this.flTitle = flTitle;
    this.txtAudioDes = txtAudioDes;
    this.txtAudioTitle = txtAudioTitle;
    this.txtFloatDes = txtFloatDes;
    this.txtFloatTitle = txtFloatTitle;
    this.txtHelpDes = txtHelpDes;
    this.txtHelpTitle = txtHelpTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout-parameter attributes on the root element are not resolved and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's root and not parent.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_float_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_audio_permission;
      // Checks start with btn_audio_permission and follow the field order. This order decides
      // which id a failure reports when several are absent.
      TextView btnAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPermission == null) {
        break missingId;
      }

      id = R.id.btn_check_jiaocheng;
      AppCompatTextView btnCheckJiaocheng = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckJiaocheng == null) {
        break missingId;
      }

      id = R.id.btn_float_permission;
      TextView btnFloatPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatPermission == null) {
        break missingId;
      }

      id = R.id.btn_help_permission;
      TextView btnHelpPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpPermission == null) {
        break missingId;
      }

      id = R.id.constraint_permission_audio;
      // Section containers are looked up like the leaf views. findChildViewById searches every
      // descendant of rootView, so a container and the children inside it can all be found from
      // the root.
      ConstraintLayout constraintPermissionAudio = ViewBindings.findChildViewById(rootView, id);
      if (constraintPermissionAudio == null) {
        break missingId;
      }

      id = R.id.constraint_permission_help;
      ConstraintLayout constraintPermissionHelp = ViewBindings.findChildViewById(rootView, id);
      if (constraintPermissionHelp == null) {
        break missingId;
      }

      id = R.id.constraint_permission_soft;
      ConstraintLayout constraintPermissionSoft = ViewBindings.findChildViewById(rootView, id);
      if (constraintPermissionSoft == null) {
        break missingId;
      }

      id = R.id.flTitle;
      // Here R.id.flTitle is typed GalvafenTitleView. Another layout binds the same id name as a
      // ConstraintLayout, so the type follows each layout, not the id.
      GalvafenTitleView flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.txt_audio_des;
      TextView txtAudioDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioDes == null) {
        break missingId;
      }

      id = R.id.txt_audio_title;
      TextView txtAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTitle == null) {
        break missingId;
      }

      id = R.id.txt_float_des;
      TextView txtFloatDes = ViewBindings.findChildViewById(rootView, id);
      if (txtFloatDes == null) {
        break missingId;
      }

      id = R.id.txt_float_title;
      TextView txtFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFloatTitle == null) {
        break missingId;
      }

      id = R.id.txt_help_des;
      TextView txtHelpDes = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDes == null) {
        break missingId;
      }

      id = R.id.txt_help_title;
      TextView txtHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityFloatPermissionBinding((ConstraintLayout) rootView, btnAudioPermission,
          btnCheckJiaocheng, btnFloatPermission, btnHelpPermission, constraintPermissionAudio,
          constraintPermissionHelp, constraintPermissionSoft, flTitle, txtAudioDes, txtAudioTitle,
          txtFloatDes, txtFloatTitle, txtHelpDes, txtHelpTitle, txtTitle);
    }
    // For example, suppose txt_help_des is absent and every earlier view is present. Then id
    // equals R.id.txt_help_des when the break fires, and the message ends with that resource's
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
