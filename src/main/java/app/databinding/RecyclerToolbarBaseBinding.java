/*
 * Holds a submit button, a recycler list and a common toolbar for one screen, plus the item model
 * meant for them. It keeps the views the constructor receives and declares no setter for the
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.widget.EBharathButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {

    // views
    public final EBharathButton btnSubmit;
    public final RecyclerView recyclerView;
    public final CommonToolBar toolbar;
    // variables
    protected ItemModel model;

    /**
     * Passes the binding component, the root and the observed field count to the data binding
     * base, then stores the three views.
     */
    protected RecyclerToolbarBaseBinding(Object _bindingComponent, View _root, int
            _localFieldCount,
                                         EBharathButton btnSubmit, RecyclerView recyclerView,
                                         CommonToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
