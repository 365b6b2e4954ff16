/*
 * Fragment that shows one web page, with the title and address passed in as arguments. newInstance
 * puts both into a Bundle, readArguments reads them back, the title goes into the toolbar config,
 * and the address is loaded into the WebView when bindViews runs. PageLoadClient calls
 * showLoading2 when a page starts loading and hideLoading2 when it finishes.
 */
package com.tallatix.android.ui.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.tallatix.android.R;

import toolbar.ToolBarConfig;

public class WebViewFragment extends BaseFragment {

    private static final String TAG2 = WebViewFragment.class.getSimpleName();
    private static final String ARG_WEB_VIEW_TITLE = "web_view_title";
    private static final String ARG_WEB_VIEW_URL = "web_view_url";

    private String title, url;

    @BindView(R.id.webView)
    WebView mWebView;


    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            mWebView.loadUrl(url);
        }
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new PageLoadClient());
    }

    /**
     * Both values go into the arguments Bundle, so they are available again when readArguments
     * runs.
     */
    public static WebViewFragment newInstance(String title, String url) {

        Bundle args = new Bundle();
        args.putString(ARG_WEB_VIEW_TITLE, title);
        args.putString(ARG_WEB_VIEW_URL, url);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments() {
        Bundle args = getArguments();
        // With no arguments, title and url stay null, so the toolbar gets a null title and
        // loadWebPage loads nothing.
        if (null == args) {
            return;
        }
        title = args.getString(ARG_WEB_VIEW_TITLE);
        url = args.getString(ARG_WEB_VIEW_URL);
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG2, title);
    }

    @Override
    protected void bindViews(View view) {
        // Loading starts here because mWebView is only available once the views are bound.
        loadWebPage();
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void handleEvent(Object event) {

    }

    private class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading2();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoading2();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

}
