/*
 * Shows earnings in three tabs, each an EarnFragment created with "1", "2" or "3" and titled 全部收益,
 * 自推收益 and 团队收益 in that order. A time popup anchored at the views view updates the label and sends
 * the chosen type to all three fragments, so every tab reloads for the same range.
 */
package com.elvivan.tici.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.mine.fragmment.EarnFragment;

import app.base.view.BasePresenter;
import app.seltime.SelTimePopup;

import java.util.ArrayList;
import java.util.List;

public class MyEarnActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_sel_time)
    public TextView tvSelTime;
    @BindView(R.id.img_arrow)
    public ImageView imgArrow;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.earn_vp)
    public ViewPager earnVp;
    @BindView(R.id.view)
    public View views;

    public SelTimePopup timePicker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        List<Fragment> fragments = new ArrayList<>();
        // List order must match the title array below, because SlidingTabLayout labels pages by
        // their index.
        EarnFragment allFragment = new EarnFragment("1");
        EarnFragment selfFragment = new EarnFragment("2");
        EarnFragment teamFragment = new EarnFragment("3");
        fragments.add(allFragment);
        fragments.add(selfFragment);
        fragments.add(teamFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        earnVp.setAdapter(adapter);
        // A limit of 3 is more than the other pages need, so all three fragments stay retained
        // whichever tab is selected.
        earnVp.setOffscreenPageLimit(3);
        tablayout.setViewPager(earnVp, new String[]{"全部收益", "自推收益", "团队收益"});

        timePicker = new SelTimePopup(this);
        // All three fragments reload, not only the visible one, so each tab already matches the
        // label when the user switches to it.
        timePicker.setOnTimeSelectedListener(new SelTimePopup.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String text, int type) {
                tvSelTime.setText(text);
                allFragment.setTypeAndReload(type);
                selfFragment.setTypeAndReload(type);
                teamFragment.setTypeAndReload(type);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_sel_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sel_time:
                // The popup is anchored at the view bound from R.id.view.
                timePicker.showPopupWindow(views);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myearn;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
