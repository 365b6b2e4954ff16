/*
 * ButterKnife binding for WebViewHolder: the constructor looks up R.id.webView in the inflated
 * view and assigns it, failing if the view is absent or of another type; unbind nulls the field.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class WebViewHolder_ViewBinding implements Unbinder {
  private WebViewHolder target;

  public WebViewHolder_ViewBinding(WebViewHolder target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
