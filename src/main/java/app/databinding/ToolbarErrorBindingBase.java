/*
 * Abstract data-binding base for a screen with a common toolbar, a player frame and a full-screen
 * error view. The constructor keeps the views a subclass found, and subclasses such as
 * NewsDetailBinding2 store their ItemModel in the model field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class ToolbarErrorBindingBase extends ViewDataBinding {
    public final CommonToolBar toolbar;
    public final FrameLayout playerFrame;
    public final FullScreenErrorView errorView;
    protected ItemModel model;

    protected ToolbarErrorBindingBase(Object request, View root, int localFieldCount, CommonToolBar toolbar, FrameLayout playerFrame, FullScreenErrorView errorView) {
        super(request, root, localFieldCount);
        this.toolbar = toolbar;
        this.playerFrame = playerFrame;
        this.errorView = errorView;
    }
}
