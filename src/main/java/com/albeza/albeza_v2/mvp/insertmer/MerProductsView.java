package com.albeza.albeza_v2.mvp.insertmer;

import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shown the business products a merchant can be onboarded on with a device. */
public interface MerProductsView extends BaseView {
    void showProducts(List<MerProductInfo.DataBean> products);
}
