/*
 * Hosts a tab strip over a pager of PromptSchoolListFragment pages, chosen by the "type" argument
 * that newInstance stores. Type 0 gives four pages and type 1 gives two, each page built with its
 * own list index. The tab strip is tied to the pager with a title array of the same length.
 * Selecting another page releases every video player. The presenter is created with this fragment
 * as its view.
 */
package com.elvivan.tici.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.PromptSchoolBean;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.presenter.home.PromptSchoolPresenter;
import app.presenter.home.PromptSchoolView;
import app.presenter.home.PromptSchoolModel;
import app.presenter.home.PromptSchoolPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class GoogleFragment extends BaseFragment<PromptSchoolPresenter> implements PromptSchoolView {
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.earn_vp)
    public ViewPager earnVp;

    /**
     * The type goes into the arguments Bundle, which Android keeps across fragment recreation, and
     * initViews reads it back.
     */
    public static GoogleFragment newInstance(int type) {

        Bundle args = new Bundle();

        args.putInt("type", type);

        GoogleFragment fragment = new GoogleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_google;
    }

    @Override
    public void showSchools(List<PromptSchoolBean> data, int type, boolean isRefresh) {

    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        List<Fragment> fragments = new ArrayList<>();
        // For any type other than 0 or 1, both the page list and the title array stay empty.
        String[] strings = new String[]{};
        // This needs the fragment to have been built through newInstance, since getArguments()
        // returns null for a fragment given no arguments.
        int type = getArguments().getInt("type");
        if (type == 0) {
            PromptSchoolListFragment academyPage = PromptSchoolListFragment.newInstance(0);

            PromptSchoolListFragment tipsPage = PromptSchoolListFragment.newInstance(1);

            PromptSchoolListFragment communityPage = PromptSchoolListFragment.newInstance(2);

            PromptSchoolListFragment expertsPage = PromptSchoolListFragment.newInstance(3);
            // Page order follows the tab titles below
            fragments.add(academyPage);
            // Pager positions 0 to 3 therefore hold list indices 0, 3, 1 and 2.
            fragments.add(expertsPage);
            fragments.add(tipsPage);
            fragments.add(communityPage);
            strings = new String[]{"学院", "大咖", "干货", "社群"};
        } else if (type == 1) {
            PromptSchoolListFragment productTutorialPage = PromptSchoolListFragment.newInstance(4);
            PromptSchoolListFragment promotionTutorialPage = PromptSchoolListFragment.newInstance(5);
            fragments.add(productTutorialPage);
            fragments.add(promotionTutorialPage);
            strings = new String[]{"产品教程", "推广教程"};
        }
        // The child fragment manager makes the pages children of this fragment, so they share its
        // lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        earnVp.setAdapter(adapter);
        // A limit of 3 keeps up to three pages alive on each side, so all four type-0 pages stay
        // created once built and are not recreated when switching tabs.
        earnVp.setOffscreenPageLimit(3);

        earnVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops and releases all GSY players whenever a page is selected, so a video
                // started on the previous page does not keep playing.
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
        // Tab i is labelled with strings[i] for page i, so the titles must match the fragments in
        // count and order.
        tablayout.setViewPager(earnVp, strings);
    }

    @Override
    public PromptSchoolPresenter createPresenter() {
        return new PromptSchoolPresenterImpl(this, new PromptSchoolModel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
