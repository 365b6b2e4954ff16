/*
 * Holds the views of a screen with a button, a frame container, a full screen error view, a
 * content layout and a progress bar, together with the item model meant for them. It only stores
 * what its constructor receives. It declares no setter, so assigning and applying the model is
 * left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;

import tabs.ItemModel;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    // views
    public final EBharathButton button;
    public final FrameLayout container;
    public final FullScreenErrorView errorView;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    // variables
    protected ItemModel model;

    /**
     * Passes the binding component, root and observed field count to the data binding base, then
     * keeps all five views as public final fields.
     */
    protected LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EBharathButton button, FrameLayout container,
                                 FullScreenErrorView errorView, LinearLayout contentLayout,
                                 ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }
}
