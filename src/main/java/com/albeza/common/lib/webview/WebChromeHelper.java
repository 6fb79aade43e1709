/*
 * Keeps at most one full-screen view on behalf of a page. showCustomView lays that view over the
 * window's decor view at full size and hides the web view. hideCustomView removes the view, shows
 * the web view again and tells the page through the callback it stored.
 */
package com.albeza.common.lib.webview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Plays a page's video full screen: the video's view over the whole window in place of the web view, until the
 * page or the user ends it.
 */
public class WebChromeHelper {

    private final Activity activity;
    private final WebView webView;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public WebChromeHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while a view is showing is refused by reporting it hidden straight
        // away.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setVisibility(View.GONE);
    }

    public void hideCustomView() {
        if (customView == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        webView.setVisibility(View.VISIBLE);
        // The page hears that the view is hidden only after the view has been removed and the
        // field cleared.
        customViewCallback.onCustomViewHidden();
    }
}
