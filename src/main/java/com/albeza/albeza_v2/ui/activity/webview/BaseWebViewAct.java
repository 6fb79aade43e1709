package com.albeza.albeza_v2.ui.activity.webview;

import android.webkit.WebView;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * A screen that shows web pages: its web view (and a second one, where it has one), the back button shown; the
 * pages' loading shows as the screen's.
 */
public abstract class BaseWebViewAct<P extends BasePresenter> extends BaseMvpActivity<P> {

    protected abstract WebView getWebView();

    /** A second web view, or null. */
    protected abstract WebView getOptionalWebView();

    @Override
    protected void eventOnClick() {
        setShowBack();
    }

    @Override
    protected void onDestroy() {
        WebView optional = getOptionalWebView();
        if (optional != null) {
            optional.destroy();
        }
        super.onDestroy();
    }
}
