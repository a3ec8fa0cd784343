/*
 * Shows a routed screen that draws no base title bar and closes itself when a click reaches its
 * onClick. On create, it sets a transparent status bar with light text and applies status-bar
 * padding to the title area. Its window is marked secure only when recording is not allowed and no
 * screen recording is active.
 */
package com.elvivan.galvafen.face;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.databinding.ActivityFirstAiBinding;

import dagger.hilt.android.AndroidEntryPoint;

import app.media.resource.AppSettings;

import app.aop.ClickThrottle;

@Route(path = "/galvafen/activity/FirstAiActivity")
@AndroidEntryPoint
public class FirstAiActivity extends Hilt_FirstAiActivity<ActivityFirstAiBinding> {

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returning false stops the base activity from adding its own title bar, so the bound
        // layout's title area is the only header.
        return false;
    }

    @Override
    @ClickThrottle
    public void onClick(@NonNull View v) {
        super.onClick(v);
        // The view id is not checked, so every click that reaches this method closes the screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the binding's title container to titleBar lets the library offset that view by
        // the status-bar height under the transparent bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(mBinding.consTitle)
                .init();

        // Block screenshots and screen recording unless allowed
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
