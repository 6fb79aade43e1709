package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface BankListView extends BaseView {
    void onBankListLoaded(List<BankListInfo.DataBean.BankInfoListBean> list);

    /** The bank list could not be had: the cards are loaded without it. */
    void onReloadBankList();
}
