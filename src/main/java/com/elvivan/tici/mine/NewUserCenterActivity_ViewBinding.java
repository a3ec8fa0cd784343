/*
 * Binds NewUserCenterActivity's annotated view fields and click handler to the views under a
 * source view, and undoes both in unbind. Each required lookup fails at once if its id is missing,
 * so the layout must contain every id used here. Clickable views get listeners that forward to
 * target.click. They are also stored in this object's view fields, which unbind uses to remove the
 * listeners after it nulls the activity's fields. target is cleared first, so unbind can run only
 * once.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class NewUserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value marks the bindings as
   * already cleared.
   */
  public NewUserCenterActivity target;

  /**
   * Each of these fields keeps one clicked view only so that unbind can detach its listener; the
   * activity's own fields are nulled separately.
   */
  public View viewIvBack;

  public View viewTvCopy;

  public View viewImgIsvip;

  public View viewImgTovip;

  public View viewImgPartner;

  public View viewImgArticle;

  public View viewImgInvite;

  public View viewTvTovip;

  public View viewTvQy;

  public View viewTvPartner;

  public View viewTvQuestions;

  public View viewTvTutorials;

  public View viewTvSetting;

  @UiThread
  public NewUserCenterActivity_ViewBinding(final NewUserCenterActivity target, View source) {
    this.target = target;

    View view;
    // viewBg is bound as a plain View with no listener.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener collapses rapid repeat taps before they reach click(), so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'click'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // click() in the activity has no case for this id, so a tap here reaches the switch and does
    // nothing.
    view = Utils.findRequiredView(source, R.id.img_isvip, "field 'imgIsvip' and method 'click'");
    // Cast to TextView to match the field's declared type, despite the image-style id; castView
    // fails if the layout view is of another type.
    target.imgIsvip = Utils.castView(view, R.id.img_isvip, "field 'imgIsvip'", TextView.class);
    viewImgIsvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvVipDuring = Utils.findRequiredViewAsType(source, R.id.tv_vip_during, "field 'tvVipDuring'", TextView.class);
    target.tvInviteUser = Utils.findRequiredViewAsType(source, R.id.tv_invite_user, "field 'tvInviteUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tovip, "field 'tvTovip' and method 'click'");
    target.tvTovip = Utils.castView(view, R.id.tv_tovip, "field 'tvTovip'", TextView.class);
    viewTvTovip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tovip, "field 'imgTovip' and method 'click'");
    target.imgTovip = Utils.castView(view, R.id.img_tovip, "field 'imgTovip'", ImageView.class);
    viewImgTovip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_vipend = Utils.findRequiredViewAsType(source, R.id.tv_vipend, "field 'tv_vipend'", TextView.class);
    target.tvEndorseName = Utils.findRequiredViewAsType(source, R.id.tvEndorseName, "field 'tvEndorseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_partner, "field 'imgPartner' and method 'click'");
    target.imgPartner = Utils.castView(view, R.id.img_partner, "field 'imgPartner'", ImageView.class);
    viewImgPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_invite, "field 'imgInvite' and method 'click'");
    target.imgInvite = Utils.castView(view, R.id.img_invite, "field 'imgInvite'", ImageView.class);
    viewImgInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_article, "field 'imgArticle' and method 'click'");
    target.imgArticle = Utils.castView(view, R.id.img_article, "field 'imgArticle'", ImageView.class);
    viewImgArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining views are bound for clicks only; the activity has no fields for them, so only
    // this object holds them.
    view = Utils.findRequiredView(source, R.id.tv_qy, "method 'click'");
    viewTvQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner, "method 'click'");
    viewTvPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_questions, "method 'click'");
    viewTvQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tutorials, "method 'click'");
    viewTvTutorials = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'click'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCenterActivity target = this.target;
    // Reading and clearing target before any other work makes a second unbind throw here instead
    // of failing on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, then the listeners are removed through the views
    // kept here, since the activity no longer holds some of them.
    target.viewBg = null;
    target.ivBack = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvPid = null;
    target.tvCopy = null;
    target.imgIsvip = null;
    target.tvVipDuring = null;
    target.tvInviteUser = null;
    target.tvTovip = null;
    target.imgTovip = null;
    target.tv_vipend = null;
    target.tvEndorseName = null;
    target.imgPartner = null;
    target.imgInvite = null;
    target.imgArticle = null;

    // The anonymous listeners capture the activity, so detaching them drops that reference from
    // the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewImgIsvip.setOnClickListener(null);
    viewImgIsvip = null;
    viewTvTovip.setOnClickListener(null);
    viewTvTovip = null;
    viewImgTovip.setOnClickListener(null);
    viewImgTovip = null;
    viewImgPartner.setOnClickListener(null);
    viewImgPartner = null;
    viewImgInvite.setOnClickListener(null);
    viewImgInvite = null;
    viewImgArticle.setOnClickListener(null);
    viewImgArticle = null;
    viewTvQy.setOnClickListener(null);
    viewTvQy = null;
    viewTvPartner.setOnClickListener(null);
    viewTvPartner = null;
    viewTvQuestions.setOnClickListener(null);
    viewTvQuestions = null;
    viewTvTutorials.setOnClickListener(null);
    viewTvTutorials = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
  }
}
