/*
 * Receives one page of belt setting rows together with the total row count used for paging.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeltSettingInfo;

import java.util.List;

public interface BeltSettingView extends BaseView {
    void showBeltSettings(List<BeltSettingInfo.DataBean> dataBeans, int totalCount);
}
