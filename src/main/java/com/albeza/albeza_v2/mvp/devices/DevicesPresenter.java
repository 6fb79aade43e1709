/*
 * Builds a new DevicesRequest for the attached view on each load, asks for a fixed page size, and
 * routes either the failure message or the page with its total to the view.
 */
package com.albeza.albeza_v2.mvp.devices;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.PagedCallback;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.List;
import java.util.Map;

/** Loads the devices a page of 10 at a time, by the list's filters. */
public class DevicesPresenter extends BasePresenter<DevicesView> {

    /**
     * With a totalCount of 23 and 10 devices per page, the view can tell that there are three
     * pages.
     */
    private static final int PAGE_SIZE = 10;

    public void loadDevices(int pageNo, Map<String, Object> filters) {
        if (!isViewAttached()) {
            return;
        }
        // A new model for each call keeps its parameter map and view binding apart from earlier
        // loads.
        new DevicesRequest(view).load(pageNo, PAGE_SIZE, filters, new PagedCallback<List<DevicesManageListInfo.DataBean>>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, List<DevicesManageListInfo.DataBean> devices, int totalCount) {
                view.showDevices(devices, totalCount);
            }
        });
    }
}
