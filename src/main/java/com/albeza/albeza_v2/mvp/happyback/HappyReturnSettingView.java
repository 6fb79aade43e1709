package com.albeza.albeza_v2.mvp.happyback;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface HappyReturnSettingView extends BaseView {
    /** The server refused the settings, with its reason. */
    void showWarning(String message);

    void onSettingsSaved(String message);
}
