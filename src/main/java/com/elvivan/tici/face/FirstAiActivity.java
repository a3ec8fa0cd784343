/*
 * A full-screen page whose only control is a back button. onCreate hides the toolbar, makes the
 * status bar transparent with light text, and sets FLAG_SECURE unless the settings allow recording
 * or report a screen recording. It uses no presenter, and tapping back finishes it.
 */
package com.elvivan.tici.face;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;

import app.base.view.BasePresenter;
import app.util.AppSettings;

public class FirstAiActivity extends BaseActivity {


    @BindView(R.id.iv_first_back)
    public ImageView ivFirstBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        // titleBar(ivFirstBack) makes ImmersionBar offset the back button by the status bar
        // height, so it sits below the transparent bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent) //状态栏颜色
                .statusBarDarkFont(false) //状态栏文字颜色
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(ivFirstBack)
                .init();


        // prevent screen capture unless the settings allow it
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_ai;
    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this page, so nothing else here may call one.
        return null;
    }


    @OnClick(R.id.iv_first_back)
    public void onClick() {

        finish();
    }
}
