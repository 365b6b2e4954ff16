/*
 * Wraps one WebView row: getLayoutId names the layout to inflate, WebViewHolder_ViewBinding fills
 * the WebView field, and release stops the current load and then loads a blank page.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

/**
 * Row holding the article's web view from layout_webview.
 */
public class WebViewHolder extends BaseViewHolder {

    @BindView(R.id.webView)
    public WebView mWebView;

    public WebViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.layout_webview;
    }

    /**
     * Stops the page loading in the web view and clears it, so a recycled row holds no page.
     */
    public void release() {
        // After unbind the field is null, and release then does nothing.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
        }
    }
}
