/*
 * Shows a paged list of devices, loaded through DevicesPresenter with the filters map that
 * subclasses fill in. initView() sets up the adapter, item clicks and pull gestures, then loads
 * page 1. The presenter answers through showDevices(), which replaces the list on page 1 and
 * appends on later pages. pageNo is the one piece of paging state: onLoadMore() raises it before
 * asking, and an empty later page lowers it again.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2.adapter.DevicesAdapter;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.mvp.devices.DevicesPresenter;
import com.albeza.albeza_v2.mvp.devices.DevicesView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * A list of devices of the device screen, by its {@link #filters}, a page at a time (pull down to reload, up for
 * the next page); page 1 posts the total under {@link #countKey()} for the tab's title. A device opens its details.
 */
@RequiresPresenter(presenter = DevicesPresenter.class)
public abstract class DevicesFragment extends BaseMvpFragment<DevicesPresenter> implements DevicesView {

    @BindView(R.id.lv_devices)
    ListView lv_devices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Subclasses fill this map in their constructors and from screen results. The same map goes to
     * every request, so a stored entry keeps applying until it is replaced.
     */
    protected final Map<String, Object> filters = new HashMap<>();
    private DevicesAdapter adapter;
    private StatusLayoutManager stateLayout;
    private int pageNo = 1;

    protected abstract String countKey();

    @Override
    protected void initView() {
        adapter = new DevicesAdapter(mContext, null);
        lv_devices.setAdapter(adapter);
        stateLayout = EmptyViewHelper.attach(lv_devices, "暂无机具");
        lv_devices.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("deviceInfo", adapter.getItem(position));
            goActivity("/devicesManage/DeviceDetailsAct", bundle);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                getPresenter().loadDevices(++pageNo, filters);
                // Closes the footer after a fixed 1000 ms, not when the page arrives.
                layout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                reload();
                layout.finishRefresh(1000);
            }
        });
        // Needed because reload() does nothing while the adapter is null, so filters set before
        // this point take effect only here.
        reload();
    }

    /** Loads page 1 again, by the filters as they are now (once the list is shown). */
    protected void reload() {
        if (adapter != null) {
            pageNo = 1;
            getPresenter().loadDevices(pageNo, filters);
        }
    }

    @Override
    public void showDevices(List<DevicesManageListInfo.DataBean> devices, int totalCount) {
        if (devices == null) {
            devices = Collections.emptyList();
        }
        // Example: a first response of 20 devices with totalCount 57 replaces the list and posts
        // {countKey(): "57"} on AppBus. A later page of 20 is appended. An empty page at pageNo 3
        // puts pageNo back to 2, so the next pull asks for page 3 again.
        if (pageNo == 1) {
            adapter.replaceAll(devices);
            EventData count = new EventData();
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put(countKey(), String.valueOf(totalCount));
            count.setDataMap(dataMap);
            AppBus.getInstance().post(count);
        } else if (devices.isEmpty()) {
            pageNo--;
            EmptyViewHelper.notifyNoMoreData(adapter);
        } else {
            adapter.addAll(devices);
        }
        // Runs after every response, so an empty page 1 shows the empty layout.
        if (adapter.isEmpty()) {
            stateLayout.showEmptyLayout();
        } else {
            stateLayout.showSuccessLayout();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devices;
    }
}
