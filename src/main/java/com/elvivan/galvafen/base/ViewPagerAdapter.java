/*
 * Pages through a mutable list of fragments, keeping only the current fragment resumed.
 * addFragment, removeFragment and setFragments edit the list and call notifyDataSetChanged, and
 * because getItemPosition returns POSITION_NONE every live page is then torn down and rebuilt.
 * instantiateItem and destroyItem keep a position-to-fragment map of attached pages for
 * getFragment.
 */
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
    /**
     * Tag names by position, added in instantiateItem and never removed.
     */
    public SparseArray<String> fragmentTags = new SparseArray<>();
    public FragmentManager fragmentManager;
    private final SparseArray<Fragment> instantiatedFragments = new SparseArray<>();


    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public void setFragments(List<Fragment> fragments) {
        // The constructor copied the caller's list, so this refills that private copy rather than
        // adopting the argument.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
    }

    public Fragment getFragment(int i) {
        // Returns null for any position not currently instantiated.
        return instantiatedFragments.get(i);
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
    public int getItemPosition(Object object) {
        // Treating every page as gone makes list edits take effect, at the cost of recreating
        // unchanged pages too.
        return POSITION_NONE;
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
        // Container id 5 at position 2 gives "android:switcher:5:2".
        fragmentTags.put(position,makeFragmentName(container.getId(),position));
        Object item = super.instantiateItem(container, position);
        instantiatedFragments.put(position, (Fragment) item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped before the page is destroyed, so getFragment stops returning it.
        instantiatedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

}
