/*
 * Serves income pages from a list that setListFragments replaces wholesale before notifying the
 * pager; the page count is the list size, and titles follow position: "交易收益" at 0, "邀请好友奖励" at 1
 * and an empty title after that.
 */
package com.albeza.albeza_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncomePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public IncomePagerAdapter(FragmentManager fm) {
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


    public void setListFragments(List<Fragment> fr) {
        fragments.clear();
        fragments.addAll(fr);
        notifyDataSetChanged();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "交易收益" : position == 1 ? "邀请好友奖励" : "";
    }

}
