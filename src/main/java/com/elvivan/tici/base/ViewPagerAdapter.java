/*
 * Serves a fixed list of fragments to a ViewPager, one page per list position, and records a name
 * string for each page as it is instantiated.
 */
package com.elvivan.tici.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager Adapter
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    /**
     * Maps each position to the name built by makeFragmentName; entries are only added or
     * overwritten here, never removed.
     */
    public SparseArray<String> fragmentTags = new SparseArray<>();

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the current page's fragment is resumed; the other pages stay at most started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Copies the given list, so later changes to the caller's list do not change the page
        // count.
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
    }

    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The name has the form android:switcher:<viewId>:<position>; for example, container id 5
        // and position 2 give android:switcher:5:2.
        String tag = makeFragmentName(container.getId(), position);
        fragmentTags.put(position, tag);
        return super.instantiateItem(container, position);
    }
}
