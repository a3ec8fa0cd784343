/*
 * Fetches the video categories through CategoryListPresenter when the view is set up. The
 * presenter hands the result back to showCategoryList, which builds one MaterialVideoInnerFragment
 * page per category in a ViewPager with a sliding tab strip named after the categories. The layout
 * used is fragment_material_package.
 */
package com.elvivan.tici.material;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.material.CategoryListPresenter;
import app.material.CategoryListPresenterBase;
import app.material.CategoryListView;
import app.material.MaterialModel;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.MaterialCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class MaterialVideoFragment extends BaseFragment<CategoryListPresenterBase> implements CategoryListView {


    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;


    /**
     * Rebuilt on every showCategoryList call, one page per category and in the same order.
     */
    public List<Fragment> fragments = new ArrayList<>();


    public List<MaterialCategoryBean> categories = new ArrayList<>();


    @Override
    public void initViews(View view) {
        // The result arrives later in showCategoryList, not here.
        presenter.loadCategories();
    }


    @Override
    public CategoryListPresenterBase createPresenter() {
        return new CategoryListPresenter(this, new MaterialModel());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_package;
    }


    @Override
    public void showCategoryList(ArrayList<MaterialCategoryBean> data) {
        categories.clear();
        categories.addAll(data);
        fragments.clear();
        // With no categories, the tab strip is hidden and no adapter is set, so the pager shows
        // nothing new.
        if (data.isEmpty()) {
            mSlidingTabLayout.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // Page i takes its tab title and category id from the same list entry, so each tab
            // matches the category it loads.
            names[i] = data.get(i).getName();
            fragments.add(MaterialVideoInnerFragment.newInstance(data.get(i).getId()));
        }
        mViewPager.setAdapter(new ViewPagerAdapter((getChildFragmentManager()), fragments));
        // With 4 categories the limit is 3, which keeps all four pages alive. With one category it
        // is 0, which ViewPager raises to its minimum of 1.
        mViewPager.setOffscreenPageLimit(data.size() - 1);
        mSlidingTabLayout.setViewPager(mViewPager, names);
        // A single category shows its page with no tab strip.
        mSlidingTabLayout.setVisibility(fragments.size() == 1 ? View.GONE : View.VISIBLE);


    }
}
