/*
 * Tabbed container for copy categories. It reads a CopyCategoryBean list from its arguments and
 * builds one ReuseSubclassFragment page and one label per category, in the same order, so label i
 * and page i belong to the same category. Clicking a label moves the ViewPager to that page.
 * Selecting a page, by swipe or by setCurrentItem, highlights the matching label, so the labels
 * and pages stay in step. newInstance stores the list under the "list" key that initViews reads.
 */
package com.elvivan.tici.copywriting;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.CopyCategoryBean;

import app.base.view.BasePresenter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReuseFragment extends BaseFragment implements LabelsView.OnLabelClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.reuse_TabLayout)
    public LabelsView mLabelsView;
    @BindView(R.id.reuse_ViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.horizeon_reuse)
    public HorizontalScrollView horizeonReuse;

    /**
     * One page per category, index-aligned with the labels; selectPage uses its size as its upper
     * bound.
     */
    public List<Fragment> fragments=new ArrayList<>();


    public static ReuseFragment newInstance(ArrayList<CopyCategoryBean> list){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        ReuseFragment reuseFragment = new ReuseFragment();
        reuseFragment.setArguments(bundle);
        return reuseFragment;
    }
    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mLabelsView.setOnLabelClickListener(this);
        mViewPager.addOnPageChangeListener(this);

        // The listeners are attached before these early returns. When the arguments or the list
        // are missing or empty, no adapter is set and no labels are shown.
        if(getArguments()==null){
            return;
        }
        ArrayList<CopyCategoryBean> list = getArguments().getParcelableArrayList("list");
        if(ObjectUtils.isEmpty(list)){
            return;
        }

        String[] mTitles =new String[list.size()] ;
        // Clearing first keeps fragments the same length as mTitles if initViews runs more than
        // once on this instance.
        fragments.clear();

        for (int i = 0; i <list.size() ; i++) {
            mTitles[i]=list.get(i).getName();
            // Each page receives only its category's id; for example, a category with id 7 at
            // index 2 becomes page 2 and loads with cid 7.
            fragments.add(ReuseSubclassFragment.newInstance(list.get(i).getId()));
        }

        // 初始化ViewPager
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),fragments));
        mLabelsView.setLabels(Arrays.asList(mTitles));


    }
    public void selectPage(int pos) {
        // A position at or past the page count is ignored; with 3 categories, selectPage(3)
        // changes nothing.
        if (pos < fragments.size()) {
            mLabelsView.setSelects(pos);
            mViewPager.setCurrentItem(pos);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reuse;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Also runs when a label click calls setCurrentItem, so the highlighted label follows
        // every page change.
        mLabelsView.setSelects(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
