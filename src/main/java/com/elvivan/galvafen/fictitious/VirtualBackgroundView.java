/*
 * A FrameLayout that holds a two-tab pager of VirtualBackgroundFragment pages, a blur seek bar
 * with a toggleable panel, and a tutorial button. setup must be called before any background or
 * blur event arrives, because it stores the outer listener that those handlers call and attaches
 * the seek bar listener. The view acts as the listener for both pages: it hides the blur controls
 * when the "none" item is picked and forwards background and blur changes to the outer listener.
 */
package com.elvivan.galvafen.fictitious;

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

import com.elvivan.galvafen.base.ViewPagerAdapter;
import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean;
import com.elvivan.galvafen.ui.function.web.AgentWebViewActivity;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;
import com.elvivan.module.utils.MyMMKVUtil;

import java.util.ArrayList;
import java.util.List;

import callback.VirtualBackgroundListener;

import me.charity.core.R;

import com.blankj.utilcode.util.ScreenUtils;

@SuppressLint("NonConstantResourceId")
public class VirtualBackgroundView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, VirtualBackgroundListener {

    public final List<Fragment> fragments = new ArrayList<>();

    public SlidingVpTabLayout tabLayout;
    public ViewPager viewPager;

    public View progressView;
    public View blurView;
    public TextView blurText;
    public SeekBar blurSeekBar;

    public VirtualBackgroundListener listener;

    public VirtualBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    public VirtualBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this view as its root, so the finds that follow search this
        // view's own children.
        View view = View.inflate(context, com.elvivan.galvafen.R.layout.layout_virtual_background, this);

        tabLayout = view.findViewById(com.elvivan.galvafen.R.id.mSlidingTabLayout);
        viewPager = view.findViewById(com.elvivan.galvafen.R.id.mViewPager);

        progressView = view.findViewById(com.elvivan.galvafen.R.id.clProgress);
        blurView = view.findViewById(com.elvivan.galvafen.R.id.clBlur);

        blurText = view.findViewById(com.elvivan.galvafen.R.id.tvBlurText);
        // Tapping the blur label shows or hides the progress panel.
        blurText.setOnClickListener(this::toggleProgress);

        blurSeekBar = view.findViewById(com.elvivan.galvafen.R.id.mSeekBlur);

        view.findViewById(com.elvivan.galvafen.R.id.ivCourse).setOnClickListener(this::openTutorial);
    }

    private void toggleProgress(View view) {
        progressView.setVisibility(progressView.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void openTutorial(View view) {
        AgentWebViewActivity.start(getContext(), MyMMKVUtil.getCourseUrl(), "虚拟背景教程");
    }

    /**
     * The listener must not be null, because onBackgroundChanged, onProgressChanged and
     * onStopTrackingTouch call it without a check.
     */
    public void setup(FragmentManager fragmentManager, VirtualBackgroundListener listener) {
        this.listener = listener;
        this.blurSeekBar.setOnSeekBarChangeListener(this);

        String[] mTitles = new String[]{"竖屏背景", "横屏背景"};

        // Pages 0 and 1 report their picks to this view rather than to the outer listener, which
        // lets it adjust the blur panel first.
        VirtualBackgroundFragment fragmentV = VirtualBackgroundFragment.newInstance(0);
        fragmentV.setVirtualBackgroundListener(this);
        fragments.add(fragmentV);

        VirtualBackgroundFragment fragmentH = VirtualBackgroundFragment.newInstance(1);
        fragmentH.setVirtualBackgroundListener(this);
        fragments.add(fragmentH);

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(mAdapter);
        // An offscreen limit of 3 is above the two pages present, so neither page is dropped when
        // the user swipes between them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void onBackgroundChanged(VirtualBackgroundInfoBean imageInfoBean) {
        // An id of -999 is the "none" entry, and for it the blur controls are hidden.
        blurView.setVisibility(imageInfoBean.getId() == -999 ? GONE : VISIBLE);
        listener.onBackgroundChanged(imageInfoBean);
    }

    @Override
    public void onBlurChanged(int blur) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, whether from the user or not, is forwarded. onStopTrackingTouch
        // then sends the final value once more.
        blurText.setSelected(progress > 0);
        listener.onBlurChanged(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        listener.onBlurChanged(seekBar.getProgress());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch is consumed only below the line at screen height minus dp_323. For example, with
        // a 2000 px screen and dp_323 equal to 969 px, the line is at 1031 px, and touches above
        // it pass through to the views behind.
        int maxHeight = ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp_323);
        return event.getRawY() > maxHeight;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each time the view is shown, the progress panel starts hidden.
        if (visibility == VISIBLE) {
            progressView.setVisibility(GONE);
        }
    }
}
