/*
 * Binds the holder's WebView field to the view with id webView, and nulls it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class WebViewCricketWidgetHolder_ViewBinding implements Unbinder {
    private WebViewCricketWidgetHolder target;

    public WebViewCricketWidgetHolder_ViewBinding(WebViewCricketWidgetHolder target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewCricketWidgetHolder target = this.target;
        // Only the first call gets past this check, because the target is cleared right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
