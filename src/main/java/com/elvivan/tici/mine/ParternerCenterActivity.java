/*
 * Shows the partner center screen with its own back button in place of the base toolbar, and opens
 * the partner introduction screen from the apply image. It needs no presenter, so createPresenter
 * returns null.
 */
package com.elvivan.tici.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;

import app.base.view.BasePresenter;

public class ParternerCenterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_apply)
    public ImageView imgApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parternercenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base toolbar is hidden because the layout has its own back button and title.
        hideToolbar();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick
    public void click(View view) {
        // img_apply opens the introduction screen and iv_back closes this one; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.img_apply:
                ActivityUtils.startActivity(PartnerIntroduceActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
