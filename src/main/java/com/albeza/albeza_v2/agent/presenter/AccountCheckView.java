package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told that the new agent's settlement card passed the server's check. */
public interface AccountCheckView extends BaseView {
    void onCheckResult(String data);
}
