/*
 * Backs a two-tab pager. setListFragments replaces the pages and refreshes the pager, and titles
 * are fixed by position: product summary for the first page, agent summary for the second.
 */
package com.albeza.albeza_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    public void setListFragments(List<Fragment> listfragments)
    {
        // The pages are copied into the adapter's own list, so later edits to the caller's list
        // change nothing until this method is called again.
        fragments.clear();
        fragments.addAll(listfragments);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0){
            return "产品汇总";
        }else if (position == 1) {
            return "代理商汇总";
        }
        // Every position past the second gets an empty title.
        return "";
    }
}
