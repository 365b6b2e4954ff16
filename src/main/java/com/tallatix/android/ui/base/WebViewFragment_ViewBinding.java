/*
 * Finds the WebView by id in the inflated layout, stores it in WebViewFragment.mWebView, and
 * clears it on unbind before calling the parent's unbind; a second unbind throws
 * IllegalStateException, and a layout without that id leaves the field null.
 */
package com.tallatix.android.ui.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.tallatix.android.R;

public class WebViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mWebView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
