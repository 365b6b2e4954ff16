/*
 * Shows a WebView in a list row and changes its text zoom when values arrive through an
 * ObserverHolder subscription. The subscription is made in the constructor. releaseManager()
 * disposes of it, and it is meant to be called when the row is no longer needed.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.core.ObserverHolder;
import app.core.ValueCallback;

import app.event.ValueHolder;

import app.mvp.BaseViewHolder;

public class WebViewCricketWidgetHolder extends BaseViewHolder implements ValueCallback {

    @BindView(R.id.webView)
    public WebView mWebView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    private ObserverHolder cricketManager;
    private final String logTag = WebViewCricketWidgetHolder.class.getSimpleName();

    public WebViewCricketWidgetHolder(View itemView) {
        super(itemView);
        // The subscription is made as soon as the holder is built, and it stays active until
        // releaseManager() is called.
        registerForUpdates();
    }

    private void registerForUpdates() {
        cricketManager = ObserverHolder.create();
        cricketManager.subscribe(this.presenterItem, logTag, this);
    }

    @Override
    public void onValue(Object data) {
        if (data instanceof ValueHolder) {
            // Only ValueHolder payloads change the zoom; the held value is passed to the WebView
            // settings as its text zoom, and any other payload is ignored.
            mWebView.getSettings().setTextZoom(((ValueHolder) data).getValue());
        }
    }

    public void releaseManager() {
        // The manager is nulled after dispose(), so repeated calls do nothing and do not dispose
        // it twice.
        if (cricketManager != null) {
            cricketManager.dispose();
            cricketManager = null;
        }
    }

    public static int getLayoutResId() {
        return R.layout.layout_webview_cricket_widget;
    }
}
