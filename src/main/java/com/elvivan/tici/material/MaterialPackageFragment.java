/*
 * Loads the material categories through the presenter and turns them into one page per category,
 * each a MaterialPackageInnerFragment for that category's id, under a sliding tab bar. initViews
 * only starts the load. showCategories does all of the view setup when the result arrives.
 */
package com.elvivan.tici.material;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.MaterialCategoryBean;

import app.material.CategoryPresenter;
import app.material.CategoryPresenterBase;
import app.material.CategoryView;
import app.material.MaterialModel;

import java.util.ArrayList;
import java.util.List;

public class MaterialPackageFragment extends BaseFragment<CategoryPresenterBase> implements CategoryView {

    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    public List<Fragment> fragments = new ArrayList<>();
    public List<MaterialCategoryBean> categories = new ArrayList<>();

    @Override
    public void initViews(View view) {
        presenter.loadCategories();
    }

    @Override
    public void showCategories(ArrayList<MaterialCategoryBean> materialCategoryBeans) {
        // categories and fragments are replaced on each call.
        categories.clear();
        categories.addAll(materialCategoryBeans);
        fragments.clear();

        // With no categories, the tab bar is hidden and no adapter is set on the pager.
        int size = materialCategoryBeans.size();
        if (size == 0) {
            mSlidingTabLayout.setVisibility(View.GONE);
            return;
        }
        String[] titles = new String[size];
        // Titles and fragments are filled in the same order, so tab i shows category i.
        for (int i = 0; i < materialCategoryBeans.size(); i++) {
            titles[i] = materialCategoryBeans.get(i).getName();
            fragments.add(MaterialPackageInnerFragment.newInstance(materialCategoryBeans.get(i).getId()));
        }

        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // The offscreen limit covers every other page, so all categories stay loaded; for 4
        // categories it is 3. For a single category the value is 0, which ViewPager raises to its
        // minimum of 1.
        mViewPager.setOffscreenPageLimit(size - 1);
        mSlidingTabLayout.setViewPager(mViewPager, titles);
        // A single tab is hidden because there is nothing to switch to; two or more tabs show the
        // bar.
        mSlidingTabLayout.setVisibility(fragments.size() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public CategoryPresenterBase createPresenter() {
        return new CategoryPresenter(this, new MaterialModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_package;
    }
}
