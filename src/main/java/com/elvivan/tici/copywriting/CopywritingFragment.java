/*
 * Builds the copywriting screen: a tab strip over a ViewPager whose pages come from categories
 * loaded by CopyCategoryPresenter. initViews starts the load and registers for UI message 11000.
 * The presenter answers through showCategories, which builds one fixed first page plus one
 * ReuseFragment per category. Message 11000 arrives when a label is picked in CopywritingDialog,
 * and handleMessage then switches to the matching tab and sub-page. The add button posts a link to
 * searchCopy, and the result comes back as a toast through showSearchResult. The message listener
 * is removed in onDestroy.
 */
package com.elvivan.tici.copywriting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.elvivan.tici.bean.CopyCategoryBean;
import com.kongzue.dialog.v3.CustomDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import app.copywriting.presenter.CopyCategoryPresenter;
import app.copywriting.presenter.CopyCategoryView;
import app.copywriting.presenter.CopyCategoryModel;
import app.copywriting.presenter.CopyCategoryPresenterImpl;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CopywritingFragment extends BaseFragment<CopyCategoryPresenter> implements CopyCategoryView, UiMessageUtils.UiMessageCallback {

    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.iv_copywriting_add)
    public ImageView ivCopywritingAdd;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.cons_SlidingTabLayout)
    public ConstraintLayout consSlidingTabLayout;
    /**
     * Index i here matches tab i: index 0 is the RecommendFragment and index i+1 is the page for
     * category i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so the reuse dialog can list the same categories as the tabs.
     */
    public List<CopyCategoryBean> categories = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_copywriting;
    }

    @Override
    public void initViews(View view) {
        // The load may finish later; tabs appear only once showCategories is called.
        presenter.loadCategories();
        UiMessageUtils.getInstance().addListener(11000, this);
    }

    @Override
    public CopyCategoryPresenter createPresenter() {
        return new CopyCategoryPresenterImpl(this, new CopyCategoryModel());
    }

    @Override
    public void showCategories(List<CopyCategoryBean> categoryBeans) {
        // A null or empty list leaves the tabs untouched.
        if (!ObjectUtils.isEmpty(categoryBeans)) {
            categories.clear();
            categories.addAll(categoryBeans);
            // Holds one title per category plus the fixed first title. With 3 categories the array
            // has 4 entries: strings[0] for the first page and strings[1..3] for the category
            // names.
            String[] strings=new String[categoryBeans.size()+1];
            strings[0]="推荐";
            fragments.add(new RecommendFragment());
            for (int i = 0; i < categoryBeans.size(); i++) {
                strings[i+1]=categoryBeans.get(i).getName();
                fragments.add(ReuseFragment.newInstance(categoryBeans.get(i).getChild()));
            }
            mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
            // With n+1 pages in total, a limit of n keeps every page alive, so sub-page state
            // survives tab switches.
            mViewPager.setOffscreenPageLimit(categoryBeans.size());
            mSlidingTabLayout.setViewPager(mViewPager,strings);
        }
    }

    @Override
    public void showSearchResult(String result) {
        ToastUtil.showLongToast(result);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_copywriting_add:
                // Opens an input dialog, where cancel only dismisses it.
                CustomDialog.show(((AppCompatActivity) getContext()), R.layout.dialog_post_copy, (dialog, v) -> {
                    EditText etContent = v.findViewById(R.id.etContent);
                    v.findViewById(R.id.tvCancel).setOnClickListener(v1 -> dialog.doDismiss());
                    v.findViewById(R.id.tvPublish).setOnClickListener(v1 -> {
                        String url = etContent.getText().toString().trim();
                        // Empty or whitespace-only input shows a toast and leaves the dialog open.
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.showLongToast("请输入视频链接");
                            return;
                        }
                        dialog.doDismiss();
                        ((CopyCategoryPresenter) presenter).searchCopy(url);
                    });
                });
                break;
            case R.id.iv_reuse:
                // The dialog copies this list and shows the categories as they were loaded.
                new CopywritingDialog(getContext(), categories).showFullScreen();
                break;
            case R.id.rl_top:
                ActivityUtils.startActivity(NotesSearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops message 11000 from reaching a destroyed fragment.
        UiMessageUtils.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a transparent status bar with light text, and titleBar makes rl_top clear the
        // status bar area.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(rl_top)
                .init();
    }

    @Override
    public void handleMessage(@NonNull UiMessageUtils.UiMessage event) {
        // event data is {tab index, sub-page index}
        int[] position = (int[]) event.getObject();
        // position[0] must be a category tab, at least 1, because tab 0 holds a RecommendFragment
        // and the cast below would throw ClassCastException. Picking label 2 in adapter row 1
        // arrives as {2, 2}, meaning tab 2 and sub-page 2.
        mSlidingTabLayout.setCurrentTab(position[0]);
        ((ReuseFragment) fragments.get(position[0])).selectPage(position[1]);
    }
}
