/*
 * Runs the first-launch guide: six GuideFragment pages in a ViewPager with a dot indicator, plus a
 * pulsing finger hint shown only on the first page. Pages report image taps through onNextPage,
 * which moves to the next page. On the last page it opens MainActivity when
 * AppSettings.ensureLoggedIn allows, clears the first-launch flag and closes the guide.
 * onPageSelected keeps the dots in step with the pager and stops or restarts the hint. The
 * presenter's activate call is made in onCreate before the pages are built.
 */
package com.elvivan.tici.main;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.ViewPagerAdapter;

import app.activate.ActivateView;
import app.activate.ActivateModel;
import app.activate.ActivatePresenter;
import app.activate.ActivatePresenterImpl;
import app.util.AppSettings;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<ActivatePresenter> implements ActivateView, ViewPager.OnPageChangeListener, GuideFragment.OnNextPageListener {
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    @BindView(R.id.mTabLayout)
    public CommonTabLayout mTabLayout;

    @BindView(R.id.fingerImg)
    public ImageView fingerImg;

    /**
     * Scale animation for fingerImg. It is started in onCreate, cancelled when leaving page 0 and
     * cancelled again on destroy.
     */
    public ValueAnimator animator;

    @Override
    public void onNextPage(int page) {
        // Page indices run from 0 to 5, so 5 is the last page. For example, a tap on page 2 moves
        // the pager to page 3.
        if (page < 5) {
            mViewPager.setCurrentItem(page + 1);
        } else {
            if (AppSettings.ensureLoggedIn()) {
                ActivityUtils.startActivity(MainActivity.class);
            }
            // 标记应用已启动
            AppSettings.setFirstLaunch(false);
            // The first-launch flag is cleared whether or not MainActivity was started, and the
            // guide then closes.
            finish();
        }
    }

    @Override
    public ActivatePresenter createPresenter() {
        return new ActivatePresenterImpl(this, new ActivateModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Every dot uses the same two icons and has no title. One instance is made per page.
     */
    public static class GuideTab implements CustomTabEntity {

        @Override
        public String getTabTitle() {
            return null;
        }

        @Override
        public int getTabSelectedIcon() {
            return R.drawable.c33333_circle;
        }

        @Override
        public int getTabUnselectedIcon() {
            return R.drawable.gray_circle;
        }
    }

    public final String[] getLabels(int resId) {
        return getResources().getStringArray(resId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling the app's whole process is killed.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        presenter.activate();
        ArrayList<CustomTabEntity> guideTabs = new ArrayList<>();
        // Six dots to match the six fragments below. onPageSelected passes the pager position
        // straight to setCurrentTab, so the two counts must agree.
        for (int i = 0; i < 6; i++) {
            guideTabs.add(new GuideTab());
        }
        mTabLayout.setTabData(guideTabs);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GuideFragment.newInstance(0, R.drawable.ic_guide1, "重新定义了提词器的提词器", getLabels(R.array.guide_label1), false));
        fragments.add(GuideFragment.newInstance(1, R.drawable.ic_guide2, "挥手告别笨拙呆板的传统提词时代", getLabels(R.array.guide_label2), false));
        fragments.add(GuideFragment.newInstance(2, R.drawable.ic_guide3, "业内唯一真60帧、真4K视频录制", getLabels(R.array.guide_label3), false));
        fragments.add(GuideFragment.newInstance(3, R.drawable.ic_guide4, "婉美美颜、轻颜相机的专业美颜功能", getLabels(R.array.guide_label4), false));
        fragments.add(GuideFragment.newInstance(4, R.drawable.ic_guide5, "专业而自然的录制效果", getLabels(R.array.guide_label5), false));
        // Only the last page passes true, which shows its start button.
        fragments.add(GuideFragment.newInstance(5, R.drawable.ic_guide6, "安卓版爱提词无所不能", getLabels(R.array.guide_label6), true));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With six pages, a limit of 5 on each side keeps every page alive once it has been
        // created.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(this);


        // Scales from 0.6 to 1 over one second, then back, and repeats forever, which makes a
        // pulse.
        animator = ValueAnimator.ofFloat(0.6f, 1f);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> {
            fingerImg.setScaleX((float) animation.getAnimatedValue());
            fingerImg.setScaleY((float) animation.getAnimatedValue());
        });
        animator.start();
    }

    @Override
    public void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mTabLayout.setCurrentTab(position);
        // Only page 0 shows the hint. Coming back to it restarts the animation from its start.
        if (position > 0) {
            animator.cancel();
            fingerImg.setVisibility(View.GONE);
        } else {
            animator.start();
            fingerImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
