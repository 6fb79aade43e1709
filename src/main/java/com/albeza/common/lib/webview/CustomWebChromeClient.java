package com.albeza.common.lib.webview;

import android.view.View;
import android.webkit.WebChromeClient;

/** The web view's chrome: a page's full-screen video goes to the helper. */
public class CustomWebChromeClient extends WebChromeClient {

    private final WebChromeHelper helper;

    public CustomWebChromeClient(WebChromeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        helper.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        helper.hideCustomView();
    }
}
