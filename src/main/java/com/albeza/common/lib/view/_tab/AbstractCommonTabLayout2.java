package com.albeza.common.lib.view._tab;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * A screen of tabs over pages: once the screen is set up, its titles become the tabs of its tab layout and its
 * fragments the pages in its pager (one shown at a time), the first selected. Each selection is told to
 * {@link #getCurrentTab(int)}; a tab shows its selected or unselected icon (0 for none). A screen that is
 * {@link EasyPermissions.PermissionCallbacks} is told the answers to its permission requests.
 */
public abstract class AbstractCommonTabLayout2<P extends BasePresenter> extends BaseMvpActivity<P>
        implements GlueTabLayout.BaseOnTabSelectedListener {

    private GlueTabLayout tabLayout;
    private ArrayList<Fragment> pages;

    protected abstract int getCommonTabLayout();

    protected abstract int getCommonViewPager();

    protected abstract String[] getTitles();

    protected abstract ArrayList<Fragment> getFragmentList();

    protected abstract int[] getIconUnselectIds();

    protected abstract int[] getIconSelectIds();

    protected abstract void getCurrentTab(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = findViewById(getCommonTabLayout());
        FrameLayout pager = findViewById(getCommonViewPager());
        pages = getFragmentList();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            transaction.add(pager.getId(), pages.get(i), "page" + i);
            if (i > 0) {
                transaction.hide(pages.get(i));
            }
        }
        transaction.commit();
        tabLayout.addOnTabSelectedListener(this);
        for (String title : getTitles()) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    public void updateTabTitle(int index, String title) {
        tabLayout.getTabAt(index).setText(title);
    }

    @Override
    public void onTabSelected(GlueTabLayout.Tab tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            GlueTabLayout.Tab each = tabLayout.getTabAt(i);
            if (each != null) {
                each.setIcon(i == tab.getPosition() ? getIconSelectIds()[i] : getIconUnselectIds()[i]);
            }
            if (i == tab.getPosition()) {
                transaction.show(pages.get(i));
            } else {
                transaction.hide(pages.get(i));
            }
        }
        transaction.commit();
        getCurrentTab(tab.getPosition());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onTabUnselected(GlueTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(GlueTabLayout.Tab tab) {
    }
}
