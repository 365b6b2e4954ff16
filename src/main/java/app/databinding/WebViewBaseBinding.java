/*
 * Holds a web view and the item model bound to its layout. Subclasses must implement setModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    // views
    public final WebView webView;
    // variables
    protected ItemModel model;

    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setModel(ItemModel model);
}
