/*
 * Membership guide screen: onCreate places a SuperVIPFragment, built from the Intent's "event"
 * extra, into flContainer, while the activity holds three text views that showVipInfo fills with a
 * title, content and closing note.
 */
package com.elvivan.tici.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.mine.fragmment.SuperVIPFragment;

import com.blankj.utilcode.util.FragmentUtils;
import app.base.view.BasePresenter;
import app.util.AppSettings;

public class GuideVipActivity extends BaseActivity {


    @BindView(R.id.tv_vipdetail)
    public TextView tvVipdetail;
    @BindView(R.id.tv_vipdesc)
    public TextView tv_vipdesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_vip;
    }


    @BindView(R.id.textview)
    public TextView textview;

    public void showVipInfo(String title, String content, String endDesc) {
        tvVipdetail.setText(content);
        textview.setText(title);
        tv_vipdesc.setText(endDesc);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // The "event" extra is handed to the fragment as given; it is null when the Intent lacks
        // it.
        FragmentUtils.add(getSupportFragmentManager(), SuperVIPFragment.newInstance(getIntent().getStringExtra("event")), R.id.flContainer);


    }


    @Override
    public void onResume() {
        super.onResume();
        // The dialog is dismissed on return only when AppSettings.enabled is set.
        if (AppSettings.enabled) {
            dismissDialog2();
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back goes through onBackPressed, so the normal back handling applies.
        onBackPressed();
    }
}
