/*
 * Builds the home screen: a tab strip over a pager, a movable floating banner and two header
 * buttons. The pages are a prompt book list plus one or two GoogleFragment pages, built on the
 * first resume. Each resume also restyles the status bar and asks the presenter for the banner,
 * which showBanner then displays. The PC button loads the agreement, which showAgreement shows in
 * a dialog whose button copies the keywords.
 */
package com.elvivan.tici.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.view.MoveLayout;

import app.presenter.home.BaseAgreementPresenter;
import app.presenter.home.BannerAgreementView;
import app.presenter.home.BannerAgreementModel;
import app.presenter.home.BannerAgreementPresenter;
import app.util.DialogUtils;
import app.util.ClipboardUtils;
import app.util.ToastUtil;
import app.util.AppSettings;
import app.util.ImageLoader;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<BaseAgreementPresenter> implements BannerAgreementView {
    @BindView(R.id.tp_tablayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.clTitle)
    public ConstraintLayout clTitle;
    @BindView(R.id.ml_float_panel)
    public MoveLayout floatPanel;
    @BindView(R.id.float_img)
    public ImageView floatPanelImg;
    /**
     * Holds the first pager page; it is assigned when the pager is built in onResume.
     */
    public PromptBookListFragment promptBookListFragment;

    @Override
    public void initViews(View root) {
        // Only the title is set here; the tabs and pager are built in onResume.
        setToolbarTitle("首页");
    }

    @Override
    public BaseAgreementPresenter createPresenter() {
        return new BannerAgreementPresenter(this, new BannerAgreementModel());
    }

    @Override
    public void showBanner(UserConfigBean.BannerBean.ImgBean imgBean) {
        floatPanel.setVisibility(View.VISIBLE);
        // The image is first loaded as a Bitmap only to read its pixel size.
        ImageLoader.loadBitmap(getContext(), imgBean.getImage_text(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                //更新layoutParams
                ViewGroup.LayoutParams layoutParams = floatPanelImg.getLayoutParams();
                // The ImageView takes the bitmap's raw pixel size, so a 200×300 bitmap gives a
                // 200×300 px view.
                layoutParams.width = width;
                layoutParams.height = height;
                floatPanelImg.setLayoutParams(layoutParams);
                // A second load by the same URL then fills the resized view.
                ImageLoader.loadUrlImageDefault(getContext(), imgBean.getImage_text(), floatPanelImg);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // Each call replaces the previous listener, so a tap opens the target of the latest
        // banner.
        floatPanel.setOnClickListener(v -> {
            imgBean.gotoTarget(getContext());
        });
    }

    public void selectTab(int index) {
        // The null check guards calls made before the views are bound.
        if (mTabLayout != null) {
            // Out-of-range indexes are ignored: index 2 does nothing when the tutorial switch
            // leaves only two tabs.
            if (mTabLayout.getTabCount() > index) {
                mTabLayout.setCurrentTab(index);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(clTitle)
                .init();
        // The tab count is zero only before the first setup, so later resumes keep the existing
        // pages.
        if (mTabLayout.getTabCount() == 0) {
            List<Fragment> fragments = new ArrayList<>();
            promptBookListFragment = new PromptBookListFragment();
            fragments.add(promptBookListFragment);
            fragments.add(GoogleFragment.newInstance(0));
            // With the tutorial switch on, the third page is left out, and the title array below
            // has two entries instead of three so that the titles stay matched to the pages.
            if (!AppSettings.isTutorialSwitch()) {
                fragments.add(GoogleFragment.newInstance(1));
            }
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
            mViewPager.setAdapter(adapter);
            mViewPager.setOffscreenPageLimit(3);
            if (AppSettings.isTutorialSwitch()) {
                mTabLayout.setViewPager(mViewPager, new String[]{"台本", "社区"});
            } else {
                mTabLayout.setViewPager(mViewPager, new String[]{"台本", "社区", "教程"});
            }
        }
        // Runs on every resume, so the banner is requested again each time the screen returns.
        presenter.loadBanner(16);
    }

    @OnClick({R.id.ivPc, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search opens only when ensureLoggedIn returns true.
                if (AppSettings.ensureLoggedIn()) {
                    SearchActivity.launch(getContext(), 0);
                }
                break;
            case R.id.ivPc:
                presenter.loadAgreement();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAgreement(AgreementBean bean) {
        // The context must be an AppCompatActivity for this cast. The dialog shows the agreement
        // content, and its button copies the keywords, not the content.
        DialogUtils.showTipDialog((AppCompatActivity) getContext(), "电脑编辑台本", bean.getContent(), () -> {
            ClipboardUtils.copyText("Label", bean.getKeywords());
            ToastUtil.showLongToast("复制成功");
        }, "复制网址");
    }
}
