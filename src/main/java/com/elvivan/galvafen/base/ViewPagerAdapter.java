package com.elvivan.galvafen.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public SparseArray<String> fragmentTags = new SparseArray<>();
    public FragmentManager fragmentManager;


    /**
     * Built from the container id and position. For example, id 5 and position 2 give
     * "android:switcher:5:2".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the current page reaches RESUMED. Other pages stay at most STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        // Copied, so later changes to the caller's list do not reach the adapter.
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
    }

    public Fragment getFragment(int i) {
        String tag = fragmentTags.get(i);
        return fragmentManager.findFragmentByTag(tag);
    }

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void removeFragment(int i) {
        fragments.remove(i);
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The tag is stored per position each time that page is built, overwriting the previous
        // one. getFragment has no tag for a position never instantiated.
        fragmentTags.put(position,makeFragmentName(container.getId(),position));
        return super.instantiateItem(container, position);
    }

}
