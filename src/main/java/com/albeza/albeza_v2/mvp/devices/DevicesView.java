package com.albeza.albeza_v2.mvp.devices;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shown a page of devices, with how many there are in all. */
public interface DevicesView extends BaseView {
    void showDevices(List<DevicesManageListInfo.DataBean> devices, int totalCount);
}
