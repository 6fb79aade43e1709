/*
 * Hosts a two-tab device management screen: tab 0 holds the fragment for devices that can be
 * issued and tab 1 the fragment for all devices, both built through the router and handed to the
 * tab base class. The current tab sets the title, whether the title opens an all-or-own scope
 * popup, and which filter the filter button opens: an SN range popup for tab 0 or a filter
 * activity for tab 1. Both filter paths end in onActivityResult, which routes results by request
 * code to the matching fragment. Device counts arrive as bus events and rewrite the tab titles.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.adapter.DataInfoPopupAdapter;
import com.albeza.albeza_v2.bean.DataInfo;
import com.albeza.albeza_v2.util.DropMenuHelper;
import com.albeza.albeza_v2.util.FilterPopupHelper;
import com.albeza.albeza_v2.ui.fragment.DevAllFragment;
import com.albeza.albeza_v2.ui.fragment.DevKxfFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/DevicesManageAct")
public class DevicesManageAct extends AbstractCommonTabLayout2 {

    /** 筛选 */
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    /**
     * Rebuilt on each scope popup, so the popup always lists both choices with the same initial
     * flags.
     */
    private DataInfoPopupAdapter popupAdapter;
    // sn 筛选
    private String snMin,snMax;
    private DevKxfFragment devKxfFragment;
    private DevAllFragment devAllFragment;
    /**
     * Extras of the last tab-1 filter result, passed back on the next filter launch; created empty
     * on first use.
     */
    private Bundle filterBundle;
    /**
     * Both titles start with a zero count until onCountEvent replaces them.
     */
    private String[] tabTitles = {"可下发（0）", "全部（0）"};
    /**
     * Filled only by getFragmentList; onActivityResult indexes it directly, so that method must
     * have run before any result arrives.
     */
    private ArrayList<Fragment> fragments = null;

    /**
     * Tracks the current tab: k_x_f for tab 0 and a_l_l for tab 1; the filter button branches on
     * it.
     */
    private String scopeKey = "k_x_f";
    private Map<Object, String> filterParams = new HashMap<>();

    private void initFilterParams(){

        // Both SN bound keys exist before the tab-0 popup is first shown.
        filterParams.put("sn_min","");
        filterParams.put("sn_max","");
    }

    /**
     * 显示全部和我的切换
     */
    private void showScopePopup() {
        // Two scopes: all devices, query scope 1, covering direct and subordinate devices, and own
        // devices, query scope 2.
        List<DataInfo> infoList = new ArrayList<>(2);
        DataInfo allDevices = new DataInfo("全部机具", "包含直营及下级所有的机具", true);
        allDevices.setQueryScope("1");
        DataInfo ownDevices = new DataInfo("我的机具", "仅显示自己的机具", false);
        ownDevices.setQueryScope("2");
        infoList.add(allDevices);
        infoList.add(ownDevices);
        popupAdapter = new DataInfoPopupAdapter(mContext, infoList, R.layout.popu_item_data);
        DropMenuHelper.showMenu(this, mTitle, popupAdapter, new DropMenuHelper.OnPopupItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked entry's name becomes the title and its scope goes to the all-devices
                // fragment, which exists once getFragmentList has run.
                DataInfo item = (DataInfo) parent.getAdapter().getItem(position);
                mTitle.setText(item.getDataName());
                devAllFragment.updateQueryScope(item.getQueryScope());
            }
        });

    }

    @Override
    protected String setTitle() {
        return "机具管理";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_devices_manage;
    }

    @Override
    public void eventOnClick() {
        setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow first closes an open drop-down and finishes the activity only
                // when none is open.
                if (dropDownView != null && dropDownView.isExpanded()) {
                    dropDownView.collapseDropDown();
                } else {
                    DevicesManageAct.this.finish();
                }
            }
        });
        setRightCenterResource(R.mipmap.nav_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dropDownView != null && dropDownView.isExpanded()) {
                    dropDownView.collapseDropDown();
                }
                goActivity("/devicesManage/FlowRecordAct");
            }
        });

        setRightResource(R.mipmap.screen_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterBundle == null) {
                    filterBundle = new Bundle();
                }
                // Tab 1 opens the filter activity with request 103 and the previous filter extras;
                // tab 0 shows the SN popup on the drop-down view.
                if ("a_l_l".equals(scopeKey)) {
                    goActivityForResult("/devicesManage/DevicesManageFilterAct", filterBundle, 103);
                } else {
                    FilterPopupHelper.show(mContext, dropDownView, filterParams, new FilterPopupHelper.FilterResultCallback() {
                        @Override
                        public void onResult(Map<Object, String> filters) {

                            snMin = filters.get("sn_min");
                            snMax = filters.get("sn_max");

                            Intent intent = new Intent();
                            intent.putExtra("sn_min",snMin);
                            intent.putExtra("sn_max",snMax);

                            // Feeds the popup result through onActivityResult as request 100, so
                            // popup and activity results share one routing path; here it reaches
                            // the tab-0 fragment.
                            DevicesManageAct.this.onActivityResult(100,0,intent);

                        }
                    });

                }
            }
        });

    }

    @Override
    public void initView() {
        initFilterParams();
    }

    @Override
    protected void initData() {
        setShowBack();
    }


    @Subscribe
    public void onCountEvent(EventData eventData) {
        // A null event, or one with neither count key, leaves both titles unchanged.
        if (eventData != null) {
            // count_kxf is checked first, so an event carrying both keys updates only tab 0.
            if (eventData.getDataMap().get("count_kxf") != null) {
                updateTabTitle(0, "可下发（" + eventData.getDataMap().get("count_kxf") + "）");
            } else if (eventData.getDataMap().get("count_all") != null) {
                updateTabTitle(1, "全部（" + eventData.getDataMap().get("count_all") + "）");
            }
        }
    }


    /**
     * 设置进行所有机具搜索入口的图标
     * @param resid 0 为不显示，其他的为相关的资源id
     */
    public void updateTitleIcon(int resid) {
        // A zero id removes the arrow icon but keeps any click listener set earlier; tab 0 also
        // disables the title.
        if (resid == 0) {
            mTitle.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable rightDr = mContext.getResources().getDrawable(resid);
            // setCompoundDrawables draws nothing without bounds, so the icon is given its minimum
            // size here.
            rightDr.setBounds(0, 0, rightDr.getMinimumWidth(), rightDr.getMinimumHeight());
            mTitle.setCompoundDrawables(null, null, rightDr, null);
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showScopePopup();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null result Intent is dropped before routing, whatever the request code.
        if (data == null) return;

        // Requests 100, 101, 102 and 107 go to the tab-0 fragment, 103 and 104 to the tab-1
        // fragment; other codes are ignored.
        switch (requestCode) {
            case 100:
                snMin = data.getStringExtra("sn_min");
                snMax = data.getStringExtra("sn_max");
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            case 101:
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            case 102:
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            case 103:
                // Keeps the returned extras so the next filter launch starts from them.
                filterBundle = data.getExtras();
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
                break;
            case 104:
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
                break;
            case 107:
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Collapses any open drop-down after the base class has run its destroy steps.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (dropDownView != null && dropDownView.isExpanded()) {
                dropDownView.collapseDropDown();
                // Back with an open drop-down only collapses it and returns false without
                // finishing.
                return false;
            } else {
                finish();
            }
            return true;
        }
        // Other keys, and back events that are not key-down, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewPager;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Creates a new list and new fragments on each call, replacing the fields that
        // onActivityResult and the scope popup use.
        fragments = new ArrayList<>(tabTitles.length);
        devKxfFragment = (DevKxfFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/devicesManage/DevKxfFragment").navigation();
        devAllFragment = (DevAllFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/devicesManage/DevAllFragment").navigation();
        fragments.add(devKxfFragment);
        fragments.add(devAllFragment);
        return fragments;
    }

    @Override
    protected int[] getIconUnselectIds() {
        // Two zeroed icon ids, one slot per tab.
        return new int[2];
    }


    @Override
    protected int[] getIconSelectIds() {
        return new int[2];
    }

    @Override
    protected void getCurrentTab(int position) {
        // Tab 0 shows the own-devices title, disabled and without icon; tab 1 shows the
        // all-devices title with the down arrow, enabled so it opens the scope popup. Other
        // positions change nothing.
        switch (position) {
            case 0:
                scopeKey = "k_x_f";
                mTitle.setText("我的机具");
                mTitle.setEnabled(false);
                updateTitleIcon(0);
                break;
            case 1:
                scopeKey = "a_l_l";
                mTitle.setText("全部机具");
                updateTitleIcon(R.mipmap.nav_down_black);
                mTitle.setEnabled(true);
                break;
        }
    }

}
