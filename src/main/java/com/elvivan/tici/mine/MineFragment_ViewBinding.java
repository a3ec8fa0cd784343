/*
 * Connects MineFragment to its inflated layout. The constructor looks up each bound view by id,
 * stores it in the fragment's field, and gives every clickable id a listener that forwards to
 * MineFragment.click. It also keeps its own reference to each clickable view, so unbind can remove
 * the listeners after clearing the fragment's fields. Binding must happen on the UI thread, and
 * unbind may run only once.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving views and clicks; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  public MineFragment target;

  /**
   * These fields hold clickable views only so unbind can detach their listeners; views bound
   * purely as fragment fields need no such reference.
   */
  public View tvCopyView;

  public View imgIsvipView;

  public View tvTovipView;

  public View imgTovipView;

  public View imgPartnerView;

  public View imgInviteView;

  public View imgArticleView;

  public View tvPartnerView;

  public View tvQyView;

  public View tvQuestionsView;

  public View tvTutorialsView;

  public View tvSettingView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is absent from the
    // layout or the view has a different type, so a layout change fails here at bind time.
    target.ivHeader = Utils.findRequiredViewAsType(source,R.id.iv_header,"field 'ivHeader'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source,R.id.tv_user_name,"field 'tvUserName'", TextView.class);
    target.tvPid = Utils.findRequiredViewAsType(source,R.id.tv_pid,"field 'tvPid'", TextView.class);
    // A view that is both a field and a click target is fetched once as a plain View, cast for the
    // field, and kept for listener removal.
    View view;
    view = Utils.findRequiredView(source,R.id.tv_copy,"field 'tvCopy' and method 'click'");
    target.tvCopy = Utils.castView(view,R.id.tv_copy,"field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.img_isvip,"field 'imgIsvip' and method 'click'");
    target.imgIsvip = Utils.castView(view,R.id.img_isvip,"field 'imgIsvip'", TextView.class);
    imgIsvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvVipDuring = Utils.findRequiredViewAsType(source,R.id.tv_vip_during,"field 'tvVipDuring'", TextView.class);
    target.tvInviteUser = Utils.findRequiredViewAsType(source,R.id.tv_invite_user,"field 'tvInviteUser'", TextView.class);
    view = Utils.findRequiredView(source,R.id.tv_tovip,"field 'tvTovip' and method 'click'");
    target.tvTovip = Utils.castView(view,R.id.tv_tovip,"field 'tvTovip'", TextView.class);
    tvTovipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.img_tovip,"field 'imgTovip' and method 'click'");
    target.imgTovip = Utils.castView(view,R.id.img_tovip,"field 'imgTovip'", ImageView.class);
    imgTovipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_vipend = Utils.findRequiredViewAsType(source,R.id.tv_vipend,"field 'tv_vipend'", TextView.class);
    target.tvEndorseName = Utils.findRequiredViewAsType(source,R.id.tvEndorseName,"field 'tvEndorseName'", TextView.class);
    view = Utils.findRequiredView(source,R.id.img_partner,"field 'imgPartner' and method 'click'");
    target.imgPartner = Utils.castView(view,R.id.img_partner,"field 'imgPartner'", ImageView.class);
    imgPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.img_invite,"field 'imgInvite' and method 'click'");
    target.imgInvite = Utils.castView(view,R.id.img_invite,"field 'imgInvite'", ImageView.class);
    imgInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.img_article,"field 'imgArticle' and method 'click'");
    target.imgArticle = Utils.castView(view,R.id.img_article,"field 'imgArticle'", ImageView.class);
    imgArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.layerTuig = Utils.findRequiredViewAsType(source,R.id.layer_tuig,"field 'layerTuig'", Layer.class);
    // tv_partner still gets its listener when initViews hides it, so it keeps working if shown
    // again.
    view = Utils.findRequiredView(source,R.id.tv_partner,"field 'tv_partner' and method 'click'");
    target.tv_partner = Utils.castView(view,R.id.tv_partner,"field 'tv_partner'", TextView.class);
    tvPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.adContainerView = Utils.findRequiredViewAsType(source,R.id.ad_container_view,"field 'adContainerView'", LinearLayoutCompat.class);
    // tv_qy, tv_questions, tv_tutorials and tv_setting are click targets only; the fragment has no
    // fields for them, so only a listener is attached.
    view = Utils.findRequiredView(source,R.id.tv_qy,"method 'click'");
    tvQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_questions,"method 'click'");
    tvQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_tutorials,"method 'click'");
    tvTutorialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_setting,"method 'click'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears in a fixed order: first the target reference, so a repeated call throws, then every
   * fragment view field, then the listener on each stored click view.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.layerTuig = null;
    target.tv_partner = null;
    target.adContainerView = null;

    // Listeners are removed through this binding's own view references, because the fragment's
    // fields have just been set to null.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    imgIsvipView.setOnClickListener(null);
    imgIsvipView = null;
    tvTovipView.setOnClickListener(null);
    tvTovipView = null;
    imgTovipView.setOnClickListener(null);
    imgTovipView = null;
    imgPartnerView.setOnClickListener(null);
    imgPartnerView = null;
    imgInviteView.setOnClickListener(null);
    imgInviteView = null;
    imgArticleView.setOnClickListener(null);
    imgArticleView = null;
    tvPartnerView.setOnClickListener(null);
    tvPartnerView = null;
    tvQyView.setOnClickListener(null);
    tvQyView = null;
    tvQuestionsView.setOnClickListener(null);
    tvQuestionsView = null;
    tvTutorialsView.setOnClickListener(null);
    tvTutorialsView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
