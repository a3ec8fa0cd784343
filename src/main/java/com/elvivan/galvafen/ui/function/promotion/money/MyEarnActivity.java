/*
 * Earnings screen with three EarnFragment tabs (all, direct, team) in a ViewPager, plus a
 * time-range picker that filters all three tabs. Tapping layer_time shows the picker. A
 * translucent cover and the list's container are moved onto the window's decor view, so they float
 * above the whole screen. Choosing an item or tapping the cover hides the picker and puts the
 * container back at the parent, index and layout params recorded when it was moved. onDestroy
 * repeats that restore if the picker is still open, then drops the references.
 */
package com.elvivan.galvafen.ui.function.promotion.money;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.base.ViewPagerAdapter;
import com.elvivan.galvafen.bean.SelTimeBean;
import com.elvivan.galvafen.databinding.ActivityMyearnBinding;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import app.aop.ClickThrottle;

@AndroidEntryPoint
@Route(path = "/galvafen/activity/MyEarnActivity")
public class MyEarnActivity extends Hilt_MyEarnActivity<ActivityMyearnBinding> {

    public ViewPager earnVp;
    public SlidingVpTabLayout tablayout;
    private SelTimeAdapter selTimeAdapter;
    /**
     * Kept as fields so the picker's click callback can send a new time type to every tab.
     */
    public EarnFragment allearns, mineearns, itemearns;
    
    private View fullScreenCoverView;
    private View listContainer;
    private ViewGroup originalParent;
    /**
     * Captured in showTimePicker so that hideTimePicker and onDestroy return the container to the
     * same slot.
     */
    private int originalIndex;
    private ViewGroup.LayoutParams originalLayoutParams;

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Routes clicks on the time row to onClick below.
        addOnClickListener(mBinding.layerTime);
        earnVp = mBinding.earnVp;
        tablayout = mBinding.tablayout;
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment receives the scope string it filters on. The list order must match the tab
        // titles set below, so index 0 is "ALL".
        allearns = new EarnFragment("ALL");
        mineearns = new EarnFragment("DIRECT");
        itemearns = new EarnFragment("TEAM");

        fragments.add(allearns);
        fragments.add(mineearns);
        fragments.add(itemearns);
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        earnVp.setAdapter(vpAdapter);
        // With three pages, a limit of 3 keeps every fragment alive, so changeTypeFirstPage can
        // reach all of them.
        earnVp.setOffscreenPageLimit(3);
        tablayout.setViewPager(earnVp, new String[]{"全部收益", "自推收益", "团队收益"});

        initTimeLayout();
    }

    private void initTimeLayout() {
        selTimeAdapter = new SelTimeAdapter();
        selTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SelTimeBean seled = selTimeAdapter.getItem(position);
                if (seled == null) return;
                // Clears the old selection using selectedPosition, which the adapter records while
                // binding rows. It then marks the new row and rebinds every row so both colours
                // change. Example: selectedPosition is 0 and the user taps position 3. Item 0 is
                // cleared, item 3 is set, and the rebind makes selectedPosition 3.
                selTimeAdapter.getItem(selTimeAdapter.selectedPosition).setIssel(false);

                seled.setIssel(true);
                selTimeAdapter.notifyDataSetChanged();

                hideTimePicker();

                mBinding.tvSelTime.setText(seled.getDatevalue());
                String timeType = seled.getTimeType();

                // All three tabs reload from their first page with the same time type, e.g.
                // "LAST_7_DAYS".
                allearns.changeTypeFirstPage(timeType);
                mineearns.changeTypeFirstPage(timeType);
                itemearns.changeTypeFirstPage(timeType);
            }
        });
        mBinding.popLst.setAdapter(selTimeAdapter);

        List<SelTimeBean> seltimes = new ArrayList<>();
        // The first bean starts selected, which matches the adapter's initial selectedPosition of
        // 0. The third argument is the time type passed on to the fragments.
        seltimes.add(new SelTimeBean(true, "全部时间", "ALL"));
        seltimes.add(new SelTimeBean(false, "今日", "TODAY"));
        seltimes.add(new SelTimeBean(false, "昨日", "YESTERDAY"));
        seltimes.add(new SelTimeBean(false, "近7日", "LAST_7_DAYS"));
        seltimes.add(new SelTimeBean(false, "近30日", "LAST_30_DAYS"));
        selTimeAdapter.setList(seltimes);
    }

    @ClickThrottle
    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.layer_time) {
            showTimePicker();
        }
    }

    private void showTimePicker() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();

        if (fullScreenCoverView == null) {
            fullScreenCoverView = new View(this);
            fullScreenCoverView.setBackgroundColor(Color.parseColor("#80000000"));
            // Clickable so touches on the dimmed area dismiss the picker instead of reaching the
            // views underneath.
            fullScreenCoverView.setClickable(true);
            fullScreenCoverView.setOnClickListener(v -> hideTimePicker());
        }

        // The cover is built once and reused. It is added only while detached, so repeated taps
        // never attach it twice.
        if (fullScreenCoverView.getParent() == null) {
            FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            decorView.addView(fullScreenCoverView, coverParams);
        }

        if (listContainer == null) {
            // The container is the list's direct parent, looked up once and then remembered.
            listContainer = (View) mBinding.popLst.getParent();
        }

        // Move the list container onto the decor view so it sits above the cover, remembering where it came from
        if (listContainer != null && listContainer.getParent() != decorView) {
            // Runs only while the container is off the decor view, so a repeated show does not
            // overwrite the saved position with the decor view's.
            originalParent = (ViewGroup) listContainer.getParent();
            originalIndex = originalParent.indexOfChild(listContainer);
            originalLayoutParams = listContainer.getLayoutParams();

            originalParent.removeView(listContainer);

            FrameLayout.LayoutParams listParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            listParams.gravity = Gravity.BOTTOM;
            // Added after the cover, so it draws above it, at full width and anchored to the
            // bottom edge.
            decorView.addView(listContainer, listParams);
        }

        mBinding.popLst.setVisibility(View.VISIBLE);
    }

    private void hideTimePicker() {
        // The list is hidden first, so hiding takes effect even if the picker was never shown and
        // there is no saved position.
        mBinding.popLst.setVisibility(View.GONE);

        if (listContainer != null && originalParent != null) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            // Checks the parent so that a hide without a preceding show, or a repeated hide, does
            // not add the container twice.
            if (listContainer.getParent() == decorView) {
                decorView.removeView(listContainer);
                originalParent.addView(listContainer, originalIndex, originalLayoutParams);
            }
        }

        if (fullScreenCoverView != null && fullScreenCoverView.getParent() != null) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            decorView.removeView(fullScreenCoverView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the activity ends while the picker is open, the container goes back to its original
        // parent before the references are cleared.
        if (listContainer != null && originalParent != null) {
            ViewGroup currentParent = (ViewGroup) listContainer.getParent();
            if (currentParent != null && currentParent != originalParent) {
                currentParent.removeView(listContainer);
                originalParent.addView(listContainer, originalIndex, originalLayoutParams);
            }
        }

        if (fullScreenCoverView != null && fullScreenCoverView.getParent() != null) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            decorView.removeView(fullScreenCoverView);
        }

        // Clearing these fields drops the activity's references to the moved views.
        fullScreenCoverView = null;
        listContainer = null;
        originalParent = null;
        originalLayoutParams = null;
    }
}
