/*
 * Receives the banks of one requested page, filtered by name.
 */
package com.albeza.albeza_v2.mvp.banks;

import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface ChooseBanksView extends BaseView {
    void showListChooseBanksSuccess(List<ChooseBanksRsBean.DataBean> rsBeans);
}
