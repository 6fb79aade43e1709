/*
 * Receives the ErrorTipMsgTotal reply after BpListPresenter submits a JSON list.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

public interface BpListView extends BaseView {
    void onCheckbpService(ErrorTipMsgTotal errorTipMsgTotal);
}
