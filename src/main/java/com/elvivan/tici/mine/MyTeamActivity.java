/*
 * Lists the team in three tabs, each a TeamFragment built with "0", "1" or "2" and titled 我的团队,
 * 直接团队 and 间接团队 in that order. The time popup updates the label and passes the chosen type to
 * every fragment through setLevel. The search icon opens TeamSearchActivity.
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
import com.elvivan.tici.mine.fragmment.TeamFragment;

import app.base.view.BasePresenter;
import app.seltime.SelTimePopup;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity {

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
    @BindView(R.id.team_vp)
    public ViewPager teamVp;
    @BindView(R.id.view)
    public View views;

    public SelTimePopup timePicker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        List<Fragment> fragments = new ArrayList<>();
        // Order must match the title array below, because tabs are labelled by page index.
        TeamFragment allFragment = new TeamFragment("0");
        TeamFragment selfFragment = new TeamFragment("1");
        TeamFragment teamFragment = new TeamFragment("2");
        fragments.add(allFragment);
        fragments.add(selfFragment);
        fragments.add(teamFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        teamVp.setAdapter(adapter);
        // With three pages, a limit of 2 still keeps both other pages retained whichever tab is
        // selected.
        teamVp.setOffscreenPageLimit(2);
        tablayout.setViewPager(teamVp, new String[]{"我的团队", "直接团队", "间接团队"});

        timePicker = new SelTimePopup(this);
        // Every fragment gets the new type, not only the visible one, so all three hold the range
        // shown in the label.
        timePicker.setOnTimeSelectedListener((text, type) -> {
            tvSelTime.setText(text);
            allFragment.setLevel(type);
            selfFragment.setLevel(type);
            teamFragment.setLevel(type);
        });
    }


    /**
     * Besides back and time selection, this also handles iv_search; the time popup is anchored at
     * views.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_sel_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sel_time:
                timePicker.showPopupWindow(views);
                break;
            case R.id.iv_search:
                TeamSearchActivity.start(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myteam;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
