/*
 * Three ways to show a server text: plain, as an error, or as a warning.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MessageView extends BaseView {
    void showMessage(String msg);

    void showErrorMessage(String msg);

    void showWarning(String msg);
}
