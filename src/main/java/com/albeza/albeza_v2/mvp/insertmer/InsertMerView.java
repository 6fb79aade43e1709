package com.albeza.albeza_v2.mvp.insertmer;

import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shown what onboarding a merchant on the chosen product takes. */
public interface InsertMerView extends BaseView {
    void showServiceInfo(ServiceInfo.DataBean serviceInfo);
}
