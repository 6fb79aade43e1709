/*
 * Shows one fixed web page in a WebView inside a pull-to-refresh layout. initView enables
 * pull-down refresh only (load-more is off) and then calls configureWebView, which applies the
 * WebView settings, installs PageClient and a chrome client, and starts the first load. PageClient
 * keeps every followed link inside the same WebView and shows a loading indicator from page start
 * to page finish. The title-bar back button and the hardware back key both step back through the
 * WebView history before the activity itself is closed. The pause, resume and destroy callbacks
 * are passed on to the WebView.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.webview.CustomWebChromeClient;
import com.albeza.common.lib.webview.WebChromeHelper;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2_szb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Registered with ARouter, so other screens open this activity by this path string rather than by
 * class.
 */
@Route(path = "/home/InformationAct")
public class InformationAct extends BaseWebViewAct {

    @Override
    protected int getContentView() {
        return R.layout.fragment_information;
    }

    /**
     * Set by InformationAct_ViewBinding from the layout; every WebView call below needs web_infor
     * to be bound first.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.web_infor)
    WebView web_infor;

    @Override
    protected void initData(){}

    @Override
    protected void initView() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // A pull reloads whatever page is showing now, not the start URL, and closes the refresh
        // header after 1000 ms whether or not the reload has finished.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                web_infor.reload();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Runs after the listener is installed and ends by calling loadUrl, so the first page load
        // starts from initView.
        configureWebView();
    }

    @Override
    protected String setTitle() {
        return "教学视频";
    }

    /**
     * Used by the title-bar back button: it goes back one history entry while there is one and
     * finishes the activity only when the history is empty.
     */
    private void goBackOrFinish() {
        if (web_infor.canGoBack()) {
            web_infor.goBack();
        } else {
            finish();
        }
    }

    private void configureWebView() {
        // Settings are applied before loadUrl at the end of this method, so the first page already
        // uses them.
        web_infor.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web_infor.getSettings().setDefaultTextEncodingName("utf-8");
        web_infor.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        web_infor.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // The application cache that setAppCacheEnabled(false) turned off no longer exists (removed in API 33).
        web_infor.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN layout together with overview mode lets pages open zoomed out to fit the
        // screen width.
        web_infor.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_infor.getSettings().setLoadWithOverviewMode(true);
        web_infor.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists only from Lollipop onward, so older devices skip this call
        // and keep their default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_infor.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Both clients are installed before loadUrl, so the first load already triggers
        // PageClient's loading indicator.
        web_infor.setWebViewClient(new PageClient());
        web_infor.setWebChromeClient(new CustomWebChromeClient(new WebChromeHelper(this, web_infor)));
        String url = "https://teaching.example";
        web_infor.loadUrl(url);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });
    }

    @Override
    protected WebView getOptionalWebView() {
        return null;
    }

    @Override
    protected WebView getWebView() {
        return web_infor;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Inner class, so it reaches web_infor and the activity's showLoading and hideLoading
     * directly.
     */
    protected class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            web_infor.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Paired with showLoading in onPageStarted; each page load shows the indicator once
            // and hides it once.
            hideLoading();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            handler.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(web_infor != null) {
            web_infor.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(web_infor != null) {
            web_infor.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(web_infor != null) {
            web_infor.onResume();
        }
    }



}
