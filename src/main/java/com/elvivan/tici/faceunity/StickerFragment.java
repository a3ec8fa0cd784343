/*
 * Hosts two sticker tabs in a ViewPager and gives both child pages the listener passed to the
 * constructor. The pager is built inside createPresenter, which returns no presenter. Tab
 * selection is forwarded to a progress listener set through setPresenter. Activity results for
 * request 14000 are passed on to every child fragment, so each page can update its own member
 * state.
 */
package com.elvivan.tici.faceunity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;

import app.base.view.BasePresenter;
import app.live.download.StickerProgressListener;
import app.live.download.StickerSelectListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class StickerFragment extends BaseFragment {

    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(2131297697)
    public ViewPager mViewPager;
    public StickerProgressListener progressListener;
    /**
     * Given to both child fragments, so a selection from either tab ends up at the same callback.
     */
    public final StickerSelectListener stickerListener;

    public StickerFragment(StickerSelectListener listener) {
        stickerListener = listener;
    }

    @Override
    public BasePresenter createPresenter() {
        // The titles map to the fragments by index, so their order must match the order in which
        // the fragments are added below.
        String[] titles = {"默认贴纸", "字幕贴纸"};
        // Both pages are created with type 0.
        fragments.add(StickerDefaultFragment.newInstance(0, stickerListener));
        fragments.add(StickerCompoundFragment.newInstance(0, stickerListener));
        // The child fragment manager makes the pages children of this fragment, which
        // onActivityResult relies on to find them.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // With two pages and a limit of 1, the page that is not shown stays alive, so its loaded
        // list and state survive tab switches.
        mViewPager.setOffscreenPageLimit(1);
        mSlidingTabLayout.setViewPager(mViewPager, titles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // progressListener must be set through setPresenter before a tab is selected, or this
                // call fails.
                progressListener.onPercentChanged(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // No presenter is used here; the method serves only as the place where the pager is set
        // up.
        return null;
    }

    /**
     * Despite its name, this stores the listener that tab selection reports to.
     */
    public void setPresenter(StickerProgressListener listener) {
        progressListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or those without data, are not forwarded.
        if (requestCode == 14000 && data != null) {
            if (getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().size() <= 0) {
                return;
            }
            // Each child gets the same code, result and data, so all of them can apply the
            // membership change.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }
}
