/*
 * Sends the page number, page size and filters (the filters passed through ApiManager.fields) with
 * sendPage, so the callback gets the page's devices and the server's total count.
 */
package com.albeza.albeza_v2.mvp.devices;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.PagedCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;
import java.util.Map;

/** Loads a page of devices; filters without a value are left out. */
public class DevicesRequest extends BaseModel {

    public DevicesRequest(BaseView view) {
        super(view);
    }

    /**
     * The page size comes from the caller; DevicesPresenter fixes it at ten.
     */
    public void load(int pageNo, int pageSize, Map<String, Object> filters, PagedCallback<List<DevicesManageListInfo.DataBean>> callback) {
        sendPage(getApiService().getDevices(pageNo, pageSize, ApiManager.fields(filters)), callback);
    }
}
