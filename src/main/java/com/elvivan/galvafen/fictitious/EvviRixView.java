/*
 * Hosts a three-page tabbed panel of background pickers and passes their background events on to
 * one outer listener. The constructor inflates the layout. setupTabs must then run to store the
 * outer listener, build the pages and bind the tab strip to the pager. The first two pages report
 * back to this view, which logs list sizes and forwards each call unchanged. Touches are consumed
 * only inside a fixed-height band at the bottom of the screen.
 */
package com.elvivan.galvafen.fictitious;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.base.ViewPagerAdapter;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

import java.util.ArrayList;
import java.util.List;

import listener.LiveSettingCallback;
import listener.BackgroundListener;

import me.charity.core.R;

import com.blankj.utilcode.util.ScreenUtils;

@SuppressLint("NonConstantResourceId")
public class EvviRixView extends FrameLayout implements BackgroundListener {

    /**
     * Shared with the pager adapter; setupTabs appends to it rather than replacing it, so the
     * adapter sees every fragment added so far.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public SlidingVpTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Null until setupTabs runs, and each notify method below dereferences it, so no page callback
     * may arrive before then.
     */
    public BackgroundListener listener;

    public EvviRixView(@NonNull Context context) {
        this(context, null);
    }

    public EvviRixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout directly, so the lookups below
        // search this view's own children.
        View view = View.inflate(context, com.elvivan.galvafen.R.layout.layout_virtual_live_background, this);
        tabLayout = view.findViewById(com.elvivan.galvafen.R.id.mSlidingTabLayout);
        viewPager = view.findViewById(com.elvivan.galvafen.R.id.mViewPager);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setupTabs(FragmentManager fragmentManager, BackgroundListener listener, LiveSettingCallback backCallback) {
        this.listener = listener;
        // Titles pair with pages by index, in the order the fragments are added below.
        final String[] tabTitles = new String[]{
                "默认背景",
                "我的背景",
                "背景设置"
        };

        LiveDefaultFragment liveDefaultFragment = LiveDefaultFragment.newInstance(0, 24);
        liveDefaultFragment.setEvviRixListener(this);
        fragments.add(liveDefaultFragment);

        LiveMyBackgroundFragment liveMyBackgroundFragment = new LiveMyBackgroundFragment();
        liveMyBackgroundFragment.setEvviRixListener(this);
        liveMyBackgroundFragment.setEvviRixListener(this);
        LiveSettingFragment liveFragment = new LiveSettingFragment();

        liveFragment.setScrollListener(backCallback);

        fragments.add(liveMyBackgroundFragment);
        fragments.add(liveFragment);


        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 exceeds the three pages, so all of them stay attached while switching tabs.
        viewPager.setOffscreenPageLimit(4);
        //为我们的ViewPager和SlidingTabLayout设置指定的标题数组。
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    public void notifyBackgroundsLoaded(List<LiveVirtualDefaultBean> infos, int pos) {
        LogUtils.i(infos.size());
        listener.notifyBackgroundsLoaded(infos, pos);
    }

    @Override
    public void notifyBackgroundSelected(LiveVirtualDefaultBean info) {
        listener.notifyBackgroundSelected(info);
    }

    @Override
    public void notifyBackgroundsChanged(List<LiveVirtualDefaultBean> infos, int pos) {
        LogUtils.i(infos.size());
        listener.notifyBackgroundsChanged(infos, pos);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true, consuming the event, only when the raw Y lies below screenHeight minus the
        // dp_323 dimension. For example, with a 2000 px screen and a 970 px dimension, yEnd is
        // 1030, so a touch at 1500 is consumed and a touch at 500 falls through.
        int screenHeight = ScreenUtils.getScreenHeight();
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_323);
        float yStart = event.getRawY();
        int yEnd = screenHeight - dimensionPixelSize;
        return yStart > yEnd;
    }

}
