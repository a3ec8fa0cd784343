/*
 * Hosts a tab strip and a pager of background lists, and tabType from the arguments picks portrait
 * pages, landscape pages or two custom pages. On resume it asks the presenter for tabs while no
 * pages exist. The presenter then calls onTabsLoaded, which builds one page per tab for portrait
 * or landscape but ignores the tab list in the custom case. Child pages reach the listener set
 * through setListener by casting their parent fragment to this class and calling getListener.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.VirtualBackgroundTabBean;

import app.live.download.BackgroundInfoListener;
import app.background.presenter.VirtualTabModel;
import app.background.presenter.VirtualTabPresenterImpl;
import app.background.presenter.VirtualTabPresenter;
import app.background.presenter.VirtualTabView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class VirtualBackgroundFragment extends BaseFragment<VirtualTabPresenter> implements VirtualTabView {

    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * Rebuilt from scratch by each onTabsLoaded call, so loading again replaces the pages rather
     * than adding to them.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    // 0 = portrait, 1 = landscape, anything else = custom backgrounds
    public int tabType = 1;

    /**
     * 是否需要刷新
     */
    public boolean needRefresh;

    /**
     * May stay null. Every caller of getListener in these files checks for null before reporting.
     */
    public BackgroundInfoListener listener;

    public static VirtualBackgroundFragment newInstance(int tabId) {
        Bundle bundle = new Bundle();
        bundle.putInt("tabId", tabId);
        VirtualBackgroundFragment f = new VirtualBackgroundFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public VirtualTabPresenter createPresenter() {
        return new VirtualTabPresenterImpl(this, new VirtualTabModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virtual_background;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // As in the custom fragment, a missing tabId reads as 0 and selects portrait.
        tabType = requireArguments().getInt("tabId");
    }

    @Override
    public void onTabsLoaded(List<VirtualBackgroundTabBean> tabs) {
        //初始化tab和页面
        String[] mTitles;
        fragments.clear();
        // Portrait and landscape produce one title and one page per tab, and each page receives
        // that tab's id. An empty tab list leaves the pager with no pages.
        if (tabType == 0 || tabType == 1) {
            //初始化tab
            mTitles = new String[tabs.size()];
            for (int i = 0; i < tabs.size(); i++) {
                mTitles[i] = tabs.get(i).getName();
                if (tabType == 0) {
                    fragments.add(VirtualBackgroundPortraitFragment.newInstance(0, tabs.get(i).getId()));
                } else {
                    fragments.add(VirtualBackgroundLandScapeFragment.newInstance(1, tabs.get(i).getId()));
                }
            }
        } else {
            // Custom mode ignores the tab list and always shows two pages: portrait (0) first,
            // then landscape (1).
            mTitles = new String[]{"竖屏自定义", "横屏自定义"};
            fragments.add(VirtualBackgroundCustomFragment.newInstance(0));
            fragments.add(VirtualBackgroundCustomFragment.newInstance(1));
        }

        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // The offscreen limit equals the page count, so all pages stay alive and keep their
        // adapter state when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mSlidingTabLayout.setViewPager(mViewPager, mTitles);
    }

    /**
     * Background lists are not handled by this host, so this callback does nothing.
     */
    @Override
    public void onBackgroundsLoaded(List<VirtualBackgroundInfoBean> items, int total, boolean noMore) {

    }

    public BackgroundInfoListener getListener() {
        return listener;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setListener(BackgroundInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // tabs have not been loaded yet
        if (fragments.isEmpty()) {
            presenter.loadTabs();
        }
    }
}
