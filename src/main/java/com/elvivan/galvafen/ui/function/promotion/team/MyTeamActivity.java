/*
 * Shows a three-tab pager of TeamFragment lists (scopes "ALL", "DIRECT" and "INDIRECT") with a
 * time-range picker shared by all tabs. Tapping layerTime runs showTimePicker, which adds a dimmed
 * full-screen cover to the window's decor view. It then moves the picker's container from its
 * layout onto the decor view, pinned to the bottom. Choosing a row updates the checked item,
 * closes the picker through the cover's click listener, and sends the chosen time type to all
 * three fragments. hideTimePicker and onDestroy put the container back at the parent, index and
 * layout params that showTimePicker recorded.
 */
package com.elvivan.galvafen.ui.function.promotion.team;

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
import com.elvivan.galvafen.databinding.ActivityMyteamBinding;
import com.elvivan.galvafen.ui.function.promotion.money.SelTimeAdapter;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import app.annotation.SingleClick;

@Route(path = "/galvafen/activity/MyTeamActivity")
@AndroidEntryPoint
public class MyTeamActivity extends Hilt_MyTeamActivity<ActivityMyteamBinding> {
    /**
     * Holds the five time options; its selectedPosition marks the row currently checked.
     */
    private SelTimeAdapter selTimeAdapter;
    public SlidingVpTabLayout tablayout;
    public ViewPager earnVp;
    /**
     * The three fragments are kept as fields so a time change can reach each one directly.
     */
    public TeamFragment allearns;
    public TeamFragment mineearns;
    public TeamFragment itemearns;

    // 记录原始位置
    private ViewGroup originalParent;
    /**
     * Filled in by showTimePicker just before the container is detached, and read back when it is
     * reinserted at the same slot.
     */
    private ViewGroup.LayoutParams originalLayoutParams;
    private int originalIndex;
    // 覆盖层和列表容器的引用
    private View fullScreenCoverView;
    /**
     * This is the parent of popLst, not popLst itself, so the whole container moves with the list.
     */
    private View listContainer;
    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    // 隐藏时间列表
    private void hideTimePicker() {

        // The list is hidden first, then the container is returned to the layout.
        mBinding.popLst.setVisibility(View.GONE);
        // 恢复 listContainer 到原来的位置
        if (listContainer != null && originalParent != null) {
            View decorView = getWindow().getDecorView();
            ViewGroup decorViewParent = (ViewGroup) decorView;
            // The container is moved back only while it is still on the decor view, so calling
            // this when the picker is already hidden leaves the layout unchanged.
            if (listContainer.getParent() == decorViewParent) {
                // 从 decorView 移除
                decorViewParent.removeView(listContainer);
                // 恢复到原来的父容器
                originalParent.addView(listContainer, originalIndex, originalLayoutParams);
            }
        }

        if (fullScreenCoverView != null && fullScreenCoverView.getParent() != null) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            decorView.removeView(fullScreenCoverView);
        }
    }

    private void initTimeLayout() {
        selTimeAdapter = new SelTimeAdapter();
        selTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Unchecks the row at the adapter's selectedPosition and checks the tapped one;
                // notifyDataSetChanged then redraws every row.
                selTimeAdapter.getItem(selTimeAdapter.selectedPosition).setIssel(false);
                selTimeAdapter.getItem(position).setIssel(true);
                selTimeAdapter.notifyDataSetChanged();
                // Runs hideTimePicker through the cover's listener. The cover is non-null here
                // because rows can only be tapped after showTimePicker has created it.
                fullScreenCoverView.performClick();
                // Every tab gets the same time type. For example, tapping the fourth row passes
                // that bean's time type to all three fragments, so they never show different
                // ranges.
                allearns.changeTypeFirstPage(selTimeAdapter.getItem(position).getTimeType());
                mineearns.changeTypeFirstPage(selTimeAdapter.getItem(position).getTimeType());
                itemearns.changeTypeFirstPage(selTimeAdapter.getItem(position).getTimeType());

                mBinding.tvSelTime.setText(selTimeAdapter.getItem(position).getDatevalue());

            }
        });
        mBinding.popLst.setAdapter(selTimeAdapter);
        // Five fixed options; only the first starts with its checked flag set to true.
        List<SelTimeBean> timeBeans = new ArrayList<>();
        timeBeans.add(new SelTimeBean(true, "全部时间", "ALL"));
        timeBeans.add(new SelTimeBean(false, "今日", "TODAY"));
        timeBeans.add(new SelTimeBean(false, "昨日", "YESTERDAY"));
        timeBeans.add(new SelTimeBean(false, "近7日", "LAST_7_DAYS"));
        timeBeans.add(new SelTimeBean(false, "近30日", "LAST_30_DAYS"));
        selTimeAdapter.setList(timeBeans);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOnClickListener(mBinding.layerTime);
        earnVp = mBinding.earnVp;
        tablayout = mBinding.tablayout;
        List<Fragment> fragments = new ArrayList<>();

        // The order here matches the tab titles given in setViewPager below.
        allearns = new TeamFragment("ALL");
        mineearns = new TeamFragment("DIRECT");
        itemearns = new TeamFragment("INDIRECT");
        fragments.add(allearns);
        fragments.add(mineearns);
        fragments.add(itemearns);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        earnVp.setAdapter(pagerAdapter);
        // A limit of 3 covers every one of the three pages, so all fragments stay attached while
        // the user switches tabs.
        earnVp.setOffscreenPageLimit(3);
        tablayout.setViewPager(earnVp, new String[]{"我的团队", "直接团队", "间接团队"});
        initTimeLayout();
    }
    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        // layerTime is the only view registered through addOnClickListener in onCreate.
        if (view.getId() == R.id.layer_time) {
            showTimePicker();
        }
    }
    // 显示时间列表和覆盖层
    private void showTimePicker() {
        // The decor view is treated as a FrameLayout parent, which is why FrameLayout.LayoutParams
        // are used for both the cover and the container.
        View decorView = getWindow().getDecorView();
        ViewGroup decorViewParent = (ViewGroup) decorView;

        // 1. 创建并显示全屏覆盖层
        if (fullScreenCoverView == null) {
            fullScreenCoverView = new View(this);
            fullScreenCoverView.setBackgroundColor(Color.parseColor("#80000000"));
            fullScreenCoverView.setClickable(true);
            fullScreenCoverView.setOnClickListener(v -> hideTimePicker()); // 点击覆盖层隐藏
        }

        // 将覆盖层添加到 decorView
        if (fullScreenCoverView.getParent() == null) {
            FrameLayout.LayoutParams coverLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            // The cover goes in before the container, so the container is drawn above it and its
            // rows stay tappable.
            decorViewParent.addView(fullScreenCoverView, coverLp);
        }

        // 2. 将 listContainer 移到 decorView
        if (listContainer == null) {
            // 获取 listContainer 引用
            listContainer = (View) mBinding.popLst.getParent();
        }

        // This is skipped when the container is already on the decor view, so the saved original
        // position is never overwritten by the decor view itself.
        if (listContainer != null && listContainer.getParent() != decorViewParent) {
            // 保存原始父容器、索引和布局参数
            originalParent = (ViewGroup) listContainer.getParent();
            originalIndex = originalParent.indexOfChild(listContainer);
            originalLayoutParams = listContainer.getLayoutParams();

            // 移除从原父容器
            originalParent.removeView(listContainer);

            // 创建新的布局参数，贴底显示
            FrameLayout.LayoutParams newLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Pins the list to the bottom edge of the screen, over the cover.
            newLp.gravity = Gravity.BOTTOM;

            // 添加到 decorView
            decorViewParent.addView(listContainer, newLp);
        }

        // 3. 显示时间列表
        mBinding.popLst.setVisibility(View.VISIBLE);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 恢复 listContainer 到原来的位置
        if (listContainer != null && originalParent != null) {
            ViewGroup currentParent = (ViewGroup) listContainer.getParent();
            // This check covers any parent other than the original one, so the container is
            // restored if the activity is destroyed while the picker is open.
            if (currentParent != null && currentParent != originalParent) {
                // 从当前父容器移除
                currentParent.removeView(listContainer);
                // 恢复到原来的父容器
                originalParent.addView(listContainer, originalIndex, originalLayoutParams);
            }
        }

        // 清理覆盖层
        if (fullScreenCoverView != null && fullScreenCoverView.getParent() != null) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            decorView.removeView(fullScreenCoverView);
        }

        // 清空引用
        fullScreenCoverView = null;
        listContainer = null;
        originalParent = null;
        originalLayoutParams = null;
    }

}
