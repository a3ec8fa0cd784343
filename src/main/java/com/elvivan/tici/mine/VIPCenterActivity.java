/*
 * Runs a membership purchase screen: a horizontal, page-snapping card list above a pager holding
 * one SuperVIPFragment, plus a price bar with a discount countdown. The presenter answers through
 * the MemberView callbacks, which set isMember and ixbeLiaBean, while public methods update the
 * card text, the prices and the countdown. onCreate records startTime, and both back paths turn it
 * into an elapsed time sent with the "event" extra. Non-members pressing back get a retention
 * dialog first. The countdown ticks until the discount window closes, then asks the fragment to
 * reload, and it is disposed in onDestroy.
 */
package com.elvivan.tici.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ShowTypeBean;
import com.elvivan.tici.bean.TaoCanBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.elvivan.tici.mine.adapter.ShowVipAdapter;
import com.elvivan.tici.mine.fragmment.SuperVIPFragment;
import com.elvivan.tici.view.MyViewPager;
import com.elvivan.tici.view.decoration.SpacesItemDecoration;
import com.kongzue.dialog.v3.CustomDialog;

import com.blankj.utilcode.util.ColorUtils;
import com.zzhoujay.richtext.RichText;
import app.vip.center.TaskPresenter;
import app.vip.center.MemberView;
import app.vip.center.MemberModel;
import app.vip.center.MemberPresenter;
import app.util.TimerUtil;
import app.util.AppSettings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Silences the lint check on treating R.id values as constants, which the binding annotations and
 * the id comparisons in onViewClick depend on.
 */
@SuppressLint("NonConstantResourceId")
public class VIPCenterActivity extends BaseActivity<TaskPresenter> implements MemberView {

    /**
     * 底部显示文本适配器
     */
    public ShowVipAdapter showVipAdapter;
    /**
     * 底部count
     */
    public final List<ShowTypeBean> showTypeList = new ArrayList<>();

    @BindView(R.id.activity_back)
    public AppCompatImageView activityBack;
    @BindView(R.id.center_lst2)
    public RecyclerView center_lst2;
    @BindView(R.id.center_frame)
    public MyViewPager center_frame;
    @BindView(R.id.title_bar)
    public ConstraintLayout titleBar;
    @BindView(R.id.pay_layout)
    public ConstraintLayout payLayout;

    /**
     * Stays null until onCreate creates it, which is why the buy click checks it before use.
     */
    public SuperVIPFragment superVipFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_vipcenter;
    }

    /**
     * Reached through the listeners that VIPCenterActivity_ViewBinding attaches to the back and
     * buy views.
     */
    @OnClick({R.id.activity_back, R.id.buy_vip})
    public void onViewClick(View view) {
        if (view.getId() == R.id.activity_back) {
            onBackPressed();
        } else if (view.getId() == R.id.buy_vip) {
            if (null != superVipFragment) {
                // Payment is handled by the fragment; the activity only forwards the tap.
                superVipFragment.submitPayment();
            }
        }
    }


    @Override
    public TaskPresenter createPresenter() {
        // The presenter gets this activity as its MemberView, so its results come back through
        // showMemberInfo and showIxbeLia.
        return new MemberPresenter(this, new MemberModel());
    }

    /**
     * Stays false until showMemberInfo reports a member, so a back press before that answer
     * arrives shows the retention dialog.
     */
    public boolean isMember = false;
    public IxbeLiaBean ixbeLiaBean;

    @Override
    public void showIxbeLia(IxbeLiaBean ixbeLiaBean) {
        this.ixbeLiaBean = ixbeLiaBean;
    }

    @Override
    public void onBackPressed() {
        if (isMember) {
            // Reports the elapsed milliseconds since onCreate under the "event" extra from the
            // launching intent, then leaves right away.
            presenter.updateProgress(getIntent().getStringExtra("event"), System.currentTimeMillis() - startTime);
            super.onBackPressed();
        } else {
            // The dialog cannot be cancelled, so the user must pick one of its two buttons. If
            // ixbeLiaBean has not loaded yet, the layout's own title and content stay in place.
            CustomDialog.build(this, R.layout.dialog_vip_remind, (dialog, v) -> {
                if (ixbeLiaBean != null) {
                    ((TextView) v.findViewById(R.id.tvTitle)).setText(ixbeLiaBean.getTitle());
                    RichText.from(ixbeLiaBean.getContent()).into((TextView) v.findViewById(R.id.tvContent));
                }
                v.findViewById(R.id.tvLeave).setOnClickListener(v1 -> {
                    presenter.updateProgress(getIntent().getStringExtra("event"), System.currentTimeMillis() - startTime);
                    dialog.doDismiss();
                    // Inside the lambda this calls the Activity's own back handling and skips this
                    // override, so the dialog is not shown again.
                    super.onBackPressed();
                });
                // Buying only dismisses the dialog, so the user stays on the screen without any
                // progress report.
                v.findViewById(R.id.tvBuy).setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });
            }).setCancelable(false).show(R.style.MyCustomDialog);
        }
    }

    /**
     * Set in onCreate and used by both back paths to compute elapsed time.
     */
    public long startTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        hideToolbar();

        ImmersionBar.setTitleBar(this,
                titleBar
        );
        showVipAdapter = new ShowVipAdapter();
        // A single placeholder card with empty text; updateShowType fills it in later. Only
        // position 0 exists, so that is the only valid index there.
        showTypeList.add(new ShowTypeBean(1, ""));
        center_lst2.setAdapter(showVipAdapter);
        // The horizontal layout and the PagerSnapHelper below make the cards swipe one at a time,
        // like pages.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        center_lst2.setLayoutManager(layoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0);
        spacesItemDecoration.setColorAndSpacing(R.color.transparent, 20, 20, 20);
        center_lst2.addItemDecoration(spacesItemDecoration);
        showVipAdapter.setList(showTypeList);
        List<Fragment> fragmentList = new ArrayList<>();
        superVipFragment = SuperVIPFragment.newInstance(getIntent().getStringExtra("event"));
        fragmentList.add(superVipFragment);
        // The pager has one page, so setCurrentFrame can only select that page.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        center_frame.setAdapter(viewPagerAdapter);
        //监听滑动事件，处理滑动停止事件
        center_lst2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滑动停止
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (manager != null) {
                        // After a snap settles, the last fully visible card is treated as the
                        // selected one. Its position picks the pager page, keeping the cards and
                        // the pages in step.
                        int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        setCurrentFrame(lastVisibleItem);
                    }
                }
            }
        });
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(center_lst2);
    }

    /**
     * The index is passed to the pager unchanged; no bounds check is done here.
     */
    public final void setCurrentFrame(int index) {
        center_frame.setCurrentItem(index);
    }

    @BindView(R.id.discount_end_time_layout)
    public ConstraintLayout mDiscountEndTimeLayout;
    @BindView(R.id.discount_end_time_hour)
    public AppCompatTextView mDiscountEndTimeHour;
    @BindView(R.id.discount_end_time_min)
    public AppCompatTextView mDiscountEndTimeMin;
    @BindView(R.id.discount_end_time_sec)
    public AppCompatTextView mDiscountEndTimeSec;

    @BindView(R.id.buy_vip)
    public AppCompatTextView mBuyVip;
    @BindView(R.id.vip_original_price)
    public AppCompatTextView mVipOriginalPrice;
    @BindView(R.id.discount_price)
    public AppCompatTextView mDiscountPrice;
    @BindView(R.id.pay_price)
    public AppCompatTextView mPayPrice;


    /**
     * Pads single digits for the clock, for example 5 gives "05" and 12 gives "12".
     */
    public final String formatTimeUnit(long unit) {
        return unit < 10 ? "0" + unit : String.valueOf(unit);
    }

    @Override
    public void showMemberInfo(CheckMemberBean data) {
        // Only the value 1 counts as a member; any other value clears the flag.
        isMember = data.getIsMember() == 1 ? true : false;
    }

    public void updateShowType(int position, String title, String keyword, String detail) {
        // The position must index showTypeList, or get throws. The bean is changed in place and
        // only that row is redrawn.
        ShowTypeBean showTypeBean = showTypeList.get(position);
        showTypeBean.setTitle(title);
        showTypeBean.setKeyword(keyword);
        showTypeBean.setDetail(detail);
        // 更新界面
        showVipAdapter.notifyItemChanged(position);
    }

    /**
     * Remaining count that each tick lowers by one; it is stored on the activity so the timer
     * callback can read and change it.
     */
    public long countdwonTimer = 0;

    /**
     * 开始计时器
     */
    public void startCountdown(long countdwonTimer, long discountEndTime) {
        // When countdwonTimer is below discountEndTime the difference is negative, so the second
        // test always holds. Any value below the end time returns without starting a timer.
        if (countdwonTimer < discountEndTime && (countdwonTimer - discountEndTime) < 1000) {
            return;
        }
        this.countdwonTimer = countdwonTimer;
        // The callback runs on each tick of an interval started with delay 0 and period 1000,
        // until the window closes.
        TimerUtil.startInterval(0, 1000, (num) -> {
            if (discountEndTime < this.countdwonTimer && this.countdwonTimer > 0) {

                // The gap is treated as seconds and turned into milliseconds, then split into
                // hours, minutes and seconds. For a gap of 3725: t=3725000, hour=1, min=62-60=2,
                // s=3725-3600-120=5, shown as 01:02:05.
                long t = (this.countdwonTimer - discountEndTime) * 1000;
                long hour = t / (1000 * 60 * 60);
                long min = t / (1000 * 60) - hour * 60;
                long s = t / 1000 - hour * 60 * 60 - min * 60;
                mDiscountEndTimeHour.setText(formatTimeUnit(hour));
                mDiscountEndTimeMin.setText(formatTimeUnit(min));
                mDiscountEndTimeSec.setText(formatTimeUnit(s));
                this.countdwonTimer--;
            } else {
                // Once the count reaches the end time or zero, the timer stops and the fragment
                // reloads its data, presumably to pick up the new price state.
                TimerUtil.disposeTimer();
                superVipFragment.loadData();
            }
        });


    }

    /**
     * 显示套餐价格
     */
    public void showPackagePrice(TaoCanBean data) {
        // Shows the list price struck through. In SpanUtils each style setter applies to the text
        // appended just before it, and create writes the result into the view passed to with.
        SpanUtils heredCapacitySpan = SpanUtils.with(mVipOriginalPrice);
        heredCapacitySpan.append(String.format("¥%s", data.getSalesprice()));
        heredCapacitySpan.setStrikethrough();
        heredCapacitySpan.create();

        heredCapacitySpan = SpanUtils.with(mPayPrice);
        heredCapacitySpan.append("¥");
        heredCapacitySpan.setFontSize(getResources().getDimensionPixelSize(R.dimen.sp20));
        // Builds the pay price from three differently sized parts. For example, with a
        // salesprice_text of 99 it shows "¥" small, "99" large and bold, then ".00" small and
        // bold.
        heredCapacitySpan.append(data.getExtended_text().getSalesprice_text().toString());
        heredCapacitySpan.setFontSize(getResources().getDimensionPixelSize(R.dimen.sp30));
        heredCapacitySpan.setBold();
        heredCapacitySpan.append(".00");
        heredCapacitySpan.setFontSize(getResources().getDimensionPixelSize(R.dimen.sp15));
        heredCapacitySpan.setBold();
        heredCapacitySpan.create();
        // A discount only shows when equity_code_price is above zero; for 10 it shows "已优惠 ¥10" in
        // two colours. The struck list price, the discount and the countdown area show or hide
        // together.
        if (data.getExtended_text().getEquity_code_price().compareTo(BigDecimal.ZERO) > 0) {
            heredCapacitySpan = SpanUtils.with(mDiscountPrice);
            heredCapacitySpan.append("已优惠 ");
            heredCapacitySpan.setForegroundColor(ColorUtils.getColor(R.color.c_adafb6));
            heredCapacitySpan.append(String.format("¥%s", data.getExtended_text().getEquity_code_price().toString()));
            heredCapacitySpan.setForegroundColor(ColorUtils.getColor(R.color.c_fbdebe));
            heredCapacitySpan.create();
            mVipOriginalPrice.setVisibility(View.VISIBLE);
            mDiscountPrice.setVisibility(View.VISIBLE);
            mDiscountEndTimeLayout.setVisibility(View.VISIBLE);
        } else {
            mVipOriginalPrice.setVisibility(View.GONE);
            mDiscountPrice.setVisibility(View.GONE);
            mDiscountEndTimeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the interval before teardown so its callback no longer writes to this screen's
        // views or calls the fragment.
        TimerUtil.disposeTimer();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppSettings.enabled) {
            dismissDialog2();
        }
        // Runs on every return to the foreground, so membership and package data are requested
        // again each time.
        presenter.loadItem("");
        presenter.reload();
    }
}
