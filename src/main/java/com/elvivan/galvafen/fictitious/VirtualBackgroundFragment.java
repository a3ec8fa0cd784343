/*
 * Hosts a tab strip over a view pager whose pages each list virtual backgrounds for one category.
 * On resume, if it holds no pages, it asks the presenter for the tab list, using one of two
 * request values chosen by tabId. The tab-list callback builds one child page per returned tab and
 * wires the pager and tab strip together. Child pages read the background listener and the
 * "segment none" flag from here, and they also write that flag.
 */
package com.elvivan.galvafen.fictitious;

import backgroundtab.VirtualBackgroundTabPresenter;
import backgroundtab.TabContract;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.base.ViewPagerAdapter;
import com.elvivan.galvafen.bean.VirtualBackgroundTabBean;
import com.elvivan.galvafen.databinding.FragmentVirtualBackgroundBinding;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import callback.VirtualBackgroundListener;

@AndroidEntryPoint
public class VirtualBackgroundFragment extends Hilt_VirtualBackgroundFragment<FragmentVirtualBackgroundBinding,
        TabContract.View, VirtualBackgroundTabPresenter> implements TabContract.View {

    /**
     * Child pages in the same order as the tab titles; it is cleared in initView, and its
     * emptiness decides in onResume whether tabs are requested.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    public SlidingVpTabLayout mSlidingTabLayout;
    public ViewPager mViewPager;
    /**
     * Copied from the arguments in initView: 0 builds portrait pages and sends the first request
     * value, and any other value builds landscape pages and sends the second.
     */
    private int tabId = 0;

    private VirtualBackgroundListener mIVirtualBackgroundListener;
    /**
     * Set by a child page when its default (id -999) item is clicked. It is read when a child
     * builds its first page, so the default item reappears selected after a reload.
     */
    private boolean isSegmentNone;

    public static VirtualBackgroundFragment newInstance(int tabId) {
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        VirtualBackgroundFragment fragment = new VirtualBackgroundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public VirtualBackgroundListener getVirtualBackgroundListener() {
        return mIVirtualBackgroundListener;
    }

    @Override
    public void getVirtualBackgroundTabListCallback(@Nullable List<? extends VirtualBackgroundTabBean> data) {
        // Titles run parallel to mFragments, one per tab, so the tab strip's labels line up with
        // the pager positions.
        String[] mTitles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mTitles[i] = data.get(i).getName();
            if (tabId == 0) {
                // Every page gets the same fixed screen value (0 here, 1 below) plus the tab's own
                // id, which the page later sends back as cid when loading its list.
                mFragments.add(VirtualBackgroundPortraitFragment.newInstance(0, data.get(i).getId()));
            } else {
                mFragments.add(VirtualBackgroundLandScapeFragment.newInstance(1, data.get(i).getId()));
            }
        }
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragments));
        // 设置预加载
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mSlidingTabLayout.setupWithViewPager(mViewPager, mTitles);
    }

    @Override
    public void initView() {
        super.initView();
        // Read here because onResume, which runs after the view is set up, uses tabId to choose
        // the request value.
        tabId = requireArguments().getInt("tabId");
        mFragments.clear();
        mSlidingTabLayout = ((FragmentVirtualBackgroundBinding) getMBinding()).mSlidingTabLayout;
        mViewPager = ((FragmentVirtualBackgroundBinding) getMBinding()).mViewPager;
    }

    public boolean isSegmentNone() {
        return isSegmentNone;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs are requested only while no pages exist for the current view (initView clears them).
        // This stops a return to this fragment with its view kept from requesting the tabs again
        // and appending duplicate pages to mFragments.
        if (mFragments.isEmpty()) {
            if (tabId == 0) {
                mPresenter.loadVirtualBackgroundTabs(9057);
            } else {
                mPresenter.loadVirtualBackgroundTabs(9050);
            }
        }
    }

    public void setSegmentNone(boolean segmentNone) {
        isSegmentNone = segmentNone;
    }

    public void setVirtualBackgroundListener(VirtualBackgroundListener virtualBackgroundListener) {
        mIVirtualBackgroundListener = virtualBackgroundListener;
    }
}
