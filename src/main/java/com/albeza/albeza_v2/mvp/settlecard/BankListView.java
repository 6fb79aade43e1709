package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** A screen that loads lists and is told when a load has ended. */
public interface BankListView extends BaseView {
    void onLoadComplete();
}
