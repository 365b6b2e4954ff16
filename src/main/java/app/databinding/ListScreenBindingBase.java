/*
 * Holds the views of a list screen layout and an ItemModel field for subclasses to use. The views
 * are an action button, a toolbar, a content layout, a progress bar and a recycler view. It only
 * stores what its constructor receives; nothing here binds or reads the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class ListScreenBindingBase extends ViewDataBinding {

    public final EBharatButton actionButton;
    public final CommonToolBar toolBar;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Bound model for subclasses; nothing in this class sets or reads it.
     */
    protected ItemModel item;

    protected ListScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EBharatButton actionButton, CommonToolBar toolBar, LinearLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        // _localFieldCount tells ViewDataBinding how many observable slots subclasses may register
        // with updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.toolBar = toolBar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
