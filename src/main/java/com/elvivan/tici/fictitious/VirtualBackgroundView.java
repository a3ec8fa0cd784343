/*
 * Hosts the virtual background panel: two VirtualBackgroundFragment pages, index 0 titled portrait
 * and index 1 titled landscape, in a ViewPager under a sliding tab strip, plus a blur slider and a
 * course shortcut. Selections from the pages arrive through onBackgroundSelected, which hides the
 * blur controls for "none" and forwards the bean to the caller's BackgroundInfoListener, and
 * slider progress is forwarded through onPositionChanged. setup must run before any page or slider
 * event, because listener is called directly.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.UserConfigBean;

import app.live.download.BackgroundInfoListener;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class VirtualBackgroundView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, BackgroundInfoListener {

    /**
     * Filled only by setup, in the same order as its titles array.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mDialogTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.clProgress)
    public View clProgress;
    @BindView(R.id.clBlur)
    public View clBlur;
    @BindView(R.id.tvBlurText)
    public TextView tvBlurText;
    @BindView(R.id.mSeekBlur)
    public SeekBar mSeekBlur;

    public UserConfigBean.BannerBean.ImgBean courseData;

    public BackgroundInfoListener listener;

    public VirtualBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    public VirtualBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ButterKnife.bind looks up VirtualBackgroundView_ViewBinding by name, which fills the
        // @BindView fields and wires the @OnClick handler.
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_virtual_background, this));
    }

    @Override
    public void onPositionChanged(int pos) {

    }

    @Override
    public void onBackgroundSelected(VirtualBackgroundInfoBean imgBean) {
        // Id -999 marks the "none" tile, for which the blur controls are hidden.
        clBlur.setVisibility(imgBean.getId() == -999L ? GONE : VISIBLE);

        listener.onBackgroundSelected(imgBean);
    }


    public void setup(FragmentManager supportFragmentManager, BackgroundInfoListener callback) {
        listener = callback;
        mSeekBlur.setOnSeekBarChangeListener(this);

        // Titles match the fragments by index: the portrait page is added first, then the
        // landscape page.
        String titles[] = {"竖屏背景", "横屏背景"};

        VirtualBackgroundFragment portraitFragment = VirtualBackgroundFragment.newInstance(0);
        portraitFragment.setListener(this);
        fragments.add(portraitFragment);

        VirtualBackgroundFragment landScapeFragment = VirtualBackgroundFragment.newInstance(1);
        landScapeFragment.setListener(this);
        fragments.add(landScapeFragment);

        mViewPager.setAdapter(new ViewPagerAdapter(supportFragmentManager, fragments));
        // A limit of 3 exceeds the two pages, so both page fragments stay alive when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mDialogTabLayout.setViewPager(mViewPager, titles);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for every progress change, including ones set in code, and marks the blur label
        // selected for any value above 0.
        tvBlurText.setSelected(progress > 0);

        listener.onPositionChanged(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sends the final value again once the drag ends, so the listener gets it even if it
        // skipped the changes sent during the drag.
        listener.onPositionChanged(seekBar.getProgress());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only touches below panelTop are consumed; for example, with a 2000 px screen and a
        // dimension of 900 px, panelTop is 1100, so a touch at rawY 1500 returns true while one at
        // 800 returns false.
        int panelTop = ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp323);
        return ev.getRawY() > panelTop;
    }

    @OnClick({
            R.id.tvBlurText,
            R.id.ivCourse
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvBlurText:
                // Tapping the blur label toggles the slider panel.
                clProgress.setVisibility(clProgress.getVisibility() == VISIBLE ? GONE : VISIBLE);
                break;

            case R.id.ivCourse:
                if(courseData != null){
                    courseData.gotoTarget(getContext(),true);
                }
                break;
        }
    }

    public void setCourseData(UserConfigBean.BannerBean.ImgBean courseData) {
        this.courseData = courseData;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each time the view is shown, the slider panel starts hidden.
        if(visibility == VISIBLE){
            clProgress.setVisibility(GONE);
        }
    }
}
