/*
 * Search screen with a text field over two tabs, packages at index 0 and videos at index 1. Each
 * tab is a search fragment created in onCreate and kept in a field. Pressing the keyboard's search
 * action runs the search in the current tab, and switching tabs runs it again with the current
 * text in the newly selected tab. searchInTab maps a tab index to its fragment and passes the
 * trimmed text to that fragment's searchKeyword.
 */
package com.elvivan.tici.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.view.BasePresenter;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.ViewPagerAdapter;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchActivity extends BaseActivity {


    @BindView(R.id.et_search)
    public EditText etSearch;


    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(2131297697)
    public ViewPager mViewPager;
    @BindView(R.id.rl_top)
    public ConstraintLayout rl_top;

    /**
     * The order of additions sets each page index, and searchInTab relies on it: packageFragment
     * is 0 and videoFragment is 1.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MaterialPackageSearchFragment packageFragment;
    public MaterialVideoSearchFragment videoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       hideToolbar();
       // rl_top is given as the title bar so that it sits clear of the transparent status bar.
       ImmersionBar.with(this).statusBarColor(R.color.transparent)
               .statusBarDarkFont(false)
               .flymeOSStatusBarFontColor(R.color.black).titleBar(rl_top)
               .init();
        // Focus and the soft keyboard come up at once, so the user can type without tapping the
        // field.
        etSearch.requestFocus();
        KeyboardUtils.showSoftInput(this);

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Text that is blank or only whitespace shows a toast and searches nothing.
                // Otherwise the current tab searches and the keyboard is hidden.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtil.showLongToast("请输入搜索关键词");
                } else {
                    searchInTab(mSlidingTabLayout.getCurrentTab());
                    KeyboardUtils.hideSoftInput(this);
                }

            }

            // Returning false reports the action as unhandled, which leaves the default editor
            // handling in place.
            return false;
        });

        final String[] tabTitle = new String[]{"素材包", "素材视频"};
        packageFragment = new MaterialPackageSearchFragment();
        videoFragment = new MaterialVideoSearchFragment();
        fragments.add(packageFragment);
        fragments.add(videoFragment);

        mViewPager.setAdapter(new ViewPagerAdapter((getSupportFragmentManager()), fragments));
        // With two pages, a limit of 1 keeps the page that is not showing alive, so both fragments
        // keep their results.
        mViewPager.setOffscreenPageLimit(1);
        mSlidingTabLayout.setViewPager(mViewPager, tabTitle);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unlike the keyboard path, this skips the empty check, so selecting a tab with an
                // empty field sends "" to that fragment.
                searchInTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Any index other than 0 goes to the video fragment.
     */
    public final void searchInTab(int tabIndex) {
        if (tabIndex == 0) {
            packageFragment.searchKeyword(etSearch.getText().toString().trim());
        } else {
            videoFragment.searchKeyword(etSearch.getText().toString().trim());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_search;
    }


    /**
     * The binding class attaches this method to tv_search_cancel, so cancelling behaves like the
     * back key.
     */
    @OnClick
    public void onViewClicked() {
        onBackPressed();
    }


}
