/*
 * A bottom panel hosting three tabbed pages for choosing a live background, wired by initTabs to a
 * ViewPager and a SlidingTabLayout bound from the inflated layout. It acts as the
 * VirtualListListener for its child pages and relays their list and selection callbacks unchanged
 * to the listener given to initTabs, logging list sizes on the way. Touches are consumed only over
 * the panel's area at the bottom of the screen.
 */
package com.elvivan.tici.fictitious;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import app.live.download.ProgressListener;
import app.live.download.VirtualListListener;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EvviRixView extends FrameLayout implements VirtualListListener {

    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mDialogTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * The order of pages here must match the order of the three tab titles in initTabs.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * Set by initTabs and used without a null check, so initTabs must run before any page reports
     * back.
     */
    public VirtualListListener listener;

    public EvviRixView(@NonNull Context context) {
        this(context, null);
    }

    public EvviRixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this frame and binds the annotated fields; both bound views exist only
        // after this call.
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_virtual_live_background, this));
    }

    @Override
    public void onListLoaded(List<LiveVirtualDefaultBean> data, int page) {
        LogUtils.i(data.size());
        listener.onListLoaded(data, page);
    }

    @Override
    public void onMoreLoaded(List<LiveVirtualDefaultBean> data, int page) {
        LogUtils.i(data.size());
        listener.onMoreLoaded(data, page);
    }

    @Override
    public void onItemSelected(LiveVirtualDefaultBean data) {
        listener.onItemSelected(data);
    }

    public void initTabs(FragmentManager fragmentManager, VirtualListListener listener, ProgressListener loadListener) {
        this.listener = listener;

        // One title per fragment, in the same order as the fragments are added below.
        String[] sMenus = new String[]{"默认背景", "我的背景", "背景设置"};

        // The first page gets this view as its listener, so its callbacks pass through the relay
        // methods above.
        LiveDefaultFragment virtualListDefaultFragment = LiveDefaultFragment.newInstance(0, 24);
        virtualListDefaultFragment.setListener(this);
        fragments.add(virtualListDefaultFragment);
        LiveMyBackgroundFragment virtualListMyBackgroundFragment = new LiveMyBackgroundFragment();
        virtualListMyBackgroundFragment.setPresenter(this);
        virtualListMyBackgroundFragment.setPresenter(this);
        LiveSettingFragment virtualListSettingFragment = new LiveSettingFragment();
        // The settings page reports to loadListener directly, not through this view.
        virtualListSettingFragment.setPresenter(loadListener);
        fragments.add(virtualListMyBackgroundFragment);
        fragments.add(virtualListSettingFragment);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 exceeds the three pages, so no page is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(4);

        mDialogTabLayout.setViewPager(mViewPager, sMenus);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches in the bottom dp323 of ScreenUtils.getScreenHeight() are consumed; touches above pass through to
        // views behind.
        int panelTop = ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp323);
        // Example: screen height 2000 px with dp323 resolving to 969 px gives panelTop 1031, so a
        // touch at rawY 1500 is consumed and one at 800 is not.
        return event.getRawY() > panelTop;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
