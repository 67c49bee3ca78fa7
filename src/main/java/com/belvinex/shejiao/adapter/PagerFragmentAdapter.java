/*
 * Feeds a ViewPager from a list of fragments filled through addFragment. The page count and page
 * order follow the order in which fragments were added.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding a fragment does not call notifyDataSetChanged. Fragments added after the pager has
     * read the count therefore need that call.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
