/*
 * Serves a fixed set of fragments to a ViewPager2, stored by position in a SparseArray.
 */
package com.elvivan.tici.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPager2Adapter  extends FragmentStateAdapter {
    public SparseArray<Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragments = new SparseArray<Fragment>();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // setFragments fills keys 0 to n-1 with no gaps, so the index-based valueAt matches the
        // position.
        return fragments.valueAt(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Entries are put by index and never removed, so a shorter second list keeps the extra
     * fragments from the earlier one.
     */
    public void setFragments(List<Fragment> fragmentsList) {
        for (int i = 0; i < fragmentsList.size(); i++) {
            fragments.put(i,fragmentsList.get(i));
        }
    }
}
