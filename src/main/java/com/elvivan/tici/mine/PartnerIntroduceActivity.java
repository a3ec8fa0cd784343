/*
 * Shows a partner introduction page, reached by route path, with two full-width artwork images
 * sized to the screen, a QR code fetched through the presenter, and buttons to go back or apply.
 * onCreate hides the toolbar and makes the status bar transparent, with the title frame padded
 * below it. It then calls initView, which sizes and loads the images and asks the presenter for
 * the QR code. The presenter answers through showQr.
 */
package com.elvivan.tici.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.QrAndWaterBean;
import com.elvivan.galvafen.ui.function.partner.ApplyPartnerActivity;

import app.GlideApp;
import app.vip.center.QrPresenter;
import app.vip.center.QrView;
import app.vip.center.QrWaterModel;
import app.vip.center.QrWaterPresenter;

@Route(path = "/galvafen/activity/PartnerIntroduceActivity")
public class PartnerIntroduceActivity extends BaseActivity<QrPresenter> implements QrView {
    @BindView(R.id.flTitle)
    public FrameLayout flTitle;
    @BindView(R.id.image_target)
    public ImageView image_target;
    @BindView(R.id.image_bottom)
    public ImageView image_bottom;
    @BindView(R.id.image_qr_code)
    public ImageView image_qr_code;

    @Override
    public QrPresenter createPresenter() {
        return new QrWaterPresenter(this, new QrWaterModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parter_introduce;
    }

    @Override
    public void showQr(QrAndWaterBean bean) {
        // Presenter callback with the loaded bean. Only its qrcode_image is used, and Glide loads
        // it into image_qr_code.
        GlideApp.with(this)
                .load(bean.qrcode_image)
                .into(image_qr_code);
    }

    public final void initView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image_target.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Height keeps the artwork's 750-to-4461 width-to-height ratio. On a 1080-pixel-wide
        // screen this gives 1080 * 4461 / 750 = 6423 after integer division.
        layoutParams.height = layoutParams.width * 4461 / 750;
        image_target.setLayoutParams(layoutParams);
        GlideApp.with(this).load(R.drawable.new_hz_about).transition(DrawableTransitionOptions.withCrossFade(500)).into(image_target);

        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) image_bottom.getLayoutParams();
        bottomParams.width = ScreenUtils.getScreenWidth();
        // Uses image_target's width, which equals the screen width set above. For 1080 this gives
        // 1080 * 696 / 750 = 1002.
        bottomParams.height = layoutParams.width * 696 / 750;
        image_bottom.setLayoutParams(bottomParams);
        GlideApp.with(this).load(R.drawable.new_hz_bottom).into(image_bottom);

        // Starts the QR request, whose result arrives in showQr.
        presenter.loadQr();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // titleBar(flTitle) pads the title frame so it sits below the transparent status bar
        // instead of under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(flTitle)
                .init();
        initView();
    }

    @OnClick({R.id.btConfirm, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btConfirm:
                ActivityUtils.startActivity(ApplyPartnerActivity.class);
                // This screen is closed after the apply screen starts, so Back from the apply
                // screen does not return here.
                finish();
                break;

        }
    }
}
