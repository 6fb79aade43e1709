/*
 * Serves info pages from a list that setListFragments replaces and then announces to the pager,
 * titling them from a fixed two-entry array, "基本信息" then "资质照片".
 */
package com.albeza.albeza_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[]{"基本信息", "资质照片"};

    public InfoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array always holds two entries, so position must be 0 or 1, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        if (titles.length == 0 || titles.length > 2) return "";
        return titles[position];
    }

    public void setListFragments(List<Fragment> fr) {
        fragments.clear();
        fragments.addAll(fr);
        notifyDataSetChanged();
    }

}
