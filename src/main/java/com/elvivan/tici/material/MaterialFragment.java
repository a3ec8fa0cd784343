/*
 * Hosts two tabs, the package list and the video list, in a ViewPager driven by a sliding tab bar.
 * A tap on the top bar opens the search screen. initViews builds the pages, and onResume
 * re-applies the status bar style each time the fragment comes back to the foreground.
 */
package com.elvivan.tici.material;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;

import app.base.view.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseFragment {

    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initViews(View view) {
        // Titles match fragments by index, so the first title labels MaterialPackageFragment and
        // the second labels MaterialVideoFragment.
        String[] titles = {"素材包", "素材视频"};
        fragments.add(new MaterialPackageFragment());
        fragments.add(new MaterialVideoFragment());
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // With two pages, a limit of 1 keeps both pages alive.
        mViewPager.setOffscreenPageLimit(1);
        mSlidingTabLayout.setViewPager(mViewPager, titles);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, since this screen only arranges pages.
        return null;
    }

    @OnClick({R.id.rl_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                ActivityUtils.startActivity(new Intent(getContext(), MaterialSearchActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // titleBar pads rl_top by the status bar height so the top bar sits below the transparent
        // status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(rl_top)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }
}
