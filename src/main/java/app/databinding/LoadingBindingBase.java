/*
 * Holds a loading layout's container, content frame and progress bar, plus an ItemModel for a
 * subclass to bind; unlike several other bases here, it declares no abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

public abstract class LoadingBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout loadingContainer;

    protected ItemModel viewModel;

    /**
     * Takes the container first, then the content frame, then the progress bar, an order that
     * differs from the field declarations.
     */
    protected LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout loadingContainer, FrameLayout contentFrame, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
    }
}
