/*
 * Holds a single WebView reference and an ItemModel for a binding whose concrete subclass must
 * implement setViewModel to supply the model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

public abstract class WebViewBindingBase extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected ItemModel viewModel;

    protected WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ItemModel viewModel);
}
