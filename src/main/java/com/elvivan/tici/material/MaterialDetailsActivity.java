/*
 * Shows one material package's details and lets the user claim it. onCreate reads the package id
 * from the launching intent and asks the presenter for both the member status and the package. The
 * presenter answers through showMemberCheck and showPackageItem, which fill the views and keep
 * memberInfo and materialPackage for the claim button. A click on the claim text opens the receive
 * screen for members and a VIP dialog for everyone else. A matching activity result switches the
 * stored status to member without reloading.
 */
package com.elvivan.tici.material;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.view.GuideVipDialog;

import app.material.MaterialModel;
import app.material.PackageDetailPresenter;
import app.material.PackageDetailPresenterBase;
import app.material.PackageDetailView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.util.ImageLoader;

public class MaterialDetailsActivity extends BaseActivity<PackageDetailPresenterBase> implements PackageDetailView {
    //标题栏
    @BindView(R.id.iv_first_back)
    public ImageView ivFirstBack;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_free)
    public TextView tv_free;

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.iv_detail)
    public ImageView iv_detail;

    /**
     * Null until showMemberCheck runs; while it is null, a click on the claim text does nothing.
     */
    public CheckMemberBean memberInfo;
    /**
     * Read from the intent extra "id", with 0 when the extra is absent.
     */
    public int materialId;
    /**
     * Set only by showPackageItem and passed as the "data" extra to the receive screen.
     */
    public MaterialPackageItemBean materialPackage;

    @Override
    public void showPackageItem(MaterialPackageItemBean materialPackageItemBean) {
        this.materialPackage = materialPackageItemBean;

        tv_title.setText(materialPackageItemBean.getName());

        tv_money.setText(materialPackageItemBean.getPrice());
        tv_name.setText(materialPackageItemBean.getName());
        // Prefixes the sold count with the label meaning "sold".
        tv_num.setText("已售"+materialPackageItemBean.getSold());


        ImageLoader.loadUrlImageDefault(this, materialPackageItemBean.getHead_file_text(), iv_head);


        // The detail image loads as a bitmap with 30 px rounded corners and the image_loading
        // color as placeholder and error image. The listener resizes iv_detail before the bitmap
        // is shown.
        Glide.with(this)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)).placeholder(R.color.image_loading).error(R.color.image_loading))
                .load(materialPackageItemBean.getDetails_file_text())
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide apply the error image as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Width is the screen width minus 32 dp of margin, and the height keeps
                        // the bitmap's aspect ratio. For example, a 1080 px screen at density 3
                        // gives 1080 - 96 = 984, and a 600 x 1200 bitmap gets 1200 * 984 / 600 =
                        // 1968. Multiplying before the integer division keeps the fraction from
                        // being lost early.
                        int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32.0F);
                        int height = resource.getHeight() * maxWidth / resource.getWidth();
                        //等比例缩放图片
                        ViewGroup.LayoutParams imgParams = iv_detail.getLayoutParams();
                        imgParams.height = height;
                        imgParams.width = maxWidth;
                        iv_detail.setLayoutParams(imgParams);
                        iv_detail.setImageBitmap(resource);

                        LogUtils.i(height);
                        // Returning false lets Glide also deliver the bitmap to the
                        // into(iv_detail) target, which by then already has the new size.
                        return false;
                    }
                })
                .into(iv_detail);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_details;
    }

    @Override
    public PackageDetailPresenterBase createPresenter() {
        return new PackageDetailPresenter(this, new MaterialModel());
    }

    @Override
    public void showMemberCheck(CheckMemberBean checkMemberBean) {
        // A getIsMember() value of 1 means member. The text reads "claim now" for members and
        // "become a member to claim free" for everyone else.
        tv_free.setText(checkMemberBean.getIsMember() == 1 ? "立即领取" : "开通会员免费领");

        this.memberInfo = checkMemberBean;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 14000 that carries data is treated as the user becoming a
        // member. The stored status and the button text are updated locally, with no new member
        // check.
        if (requestCode == 14000 && data != null) {
            this.memberInfo.setIsMember(1);
            tv_free.setText("立即领取");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        // Makes the status bar transparent with light text and pads ivFirstBack by the status bar
        // height, so the back icon sits below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(ivFirstBack)
                .init();

        materialId = getIntent().getIntExtra("id", 0);
        // Both requests start together and the presenter decides the order of the answers. The
        // claim click checks only memberInfo.
        presenter.loadMemberCheck();
        presenter.loadPackageItem(materialId);
    }

    @OnClick({R.id.iv_first_back, R.id.tv_free})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_first_back:
                finish();
                break;
            case R.id.tv_free:
                // Before the member check answers, a tap on the claim text is ignored.
                if (memberInfo == null) {
                    break;
                }
                if (memberInfo.getIsMember() == 1) {
                    Intent intent = new Intent(this, MaterialReceiveOkActivity.class);
                    intent.putExtra("data", materialPackage);
                    ActivityUtils.startActivity(intent);
                } else {
                    // The dialog gets the content text from the member check and the key
                    // "receive_materialpg".
                    GuideVipDialog dialog = new GuideVipDialog(this, memberInfo.getContent(),"receive_materialpg");
                    dialog.show();
                }
                break;
        }
    }
}
