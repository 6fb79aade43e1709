package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface FunctionSwitchView extends BaseView {
    /** The switch, or null when it could not be had. */
    void onFunctionSwitch(Boolean display);
}
