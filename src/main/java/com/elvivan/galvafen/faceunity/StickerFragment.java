/*
 * Shows a two-tab sticker picker. initView caches the tab strip and pager from the view binding.
 * lazyInit later reads the stored sticker categories, fills the pager with a default-sticker page
 * and a caption-sticker page, and binds the tab strip to it. Tab selections are forwarded to the
 * listener given through setTabPositionListener. The category ids are kept in static fields that
 * every instance shares.
 */
package com.elvivan.galvafen.faceunity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.base.ViewPagerAdapter;
import com.elvivan.galvafen.databinding.FragmentStickerBinding;
import com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerCompoundFragment;
import com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerDefaultFragment;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;
import com.elvivan.module.bean.StickerBean;
import com.elvivan.module.utils.MyMMKVUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import callback.StickerCallbacks;

import tabs.TabSelectionListener;

@AndroidEntryPoint
public class StickerFragment extends Hilt_StickerFragment<FragmentStickerBinding> {

    /**
     * Id of the first stored sticker category; it stays as it was if the stored list is empty.
     */
    public static String mCategoryId_1 = "";
    /**
     * Ends as the id of the last entry after the first; for entries A, B, C it becomes C.
     */
    public static String mCategoryId_2 = "";
    /**
     * The same listener is handed to both child pages.
     */
    private final StickerCallbacks.StickerListener mLiveStickerListener;
    public ViewPager mViewPager;
    public SlidingVpTabLayout mSlidingTabLayout;
    private List<Fragment> mFragments = new ArrayList<>();
    private StickerCallbacks.TabPositionListener mPositionListener;

    public StickerFragment(StickerCallbacks.StickerListener mLiveStickerListener) {
        this.mLiveStickerListener = mLiveStickerListener;
    }


    @Override
    public void initView() {
        // initView must run before lazyInit, which relies on mViewPager and mSlidingTabLayout
        // being set here.
        super.initView();
        mSlidingTabLayout = getMBinding().slidingTabLayout;
        mViewPager = getMBinding().viewPager;
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        List<StickerBean> stickerList = MyMMKVUtil.getStickerList();
        ArrayList<String> tabTitles = new ArrayList<>();
        // Index 0 goes to the first id and every later index overwrites the second id.
        for (int i = 0; i < stickerList.size(); i++) {
            if (i == 0) {
                mCategoryId_1 = stickerList.get(i).getId();
            } else {
                mCategoryId_2 = stickerList.get(i).getId();
            }
        }
        // The titles are in the same order as the fragments added below, so tab i shows page i.
        tabTitles.add("默认贴纸");
        tabTitles.add("字幕贴纸");
        mFragments.add(StickerDefaultFragment.newInstance(0, mLiveStickerListener));
        mFragments.add(StickerCompoundFragment.newInstance(0, mLiveStickerListener));

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(pagerAdapter);
        // With two tabs the limit is 1, so the page that is not shown stays alive.
        mViewPager.setOffscreenPageLimit(tabTitles.size() - 1);
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles.toArray(new String[0]));

        mSlidingTabLayout.setOnTabSelectListener(new TabSelectionListener() {
            @Override
            public void onTabSelected(int position) {
                // setTabPositionListener must have been called before the user picks a tab.
                mPositionListener.onPositionCallback(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }
        });

    }

    public void setTabPositionListener(StickerCallbacks.TabPositionListener positionListener) {
        mPositionListener = positionListener;
    }

}
