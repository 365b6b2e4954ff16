/*
 * Holds a common toolbar and an indexed recycler list for one screen, plus the item model meant
 * for them. The constructor stores both views after handing setup to the data binding base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    // views
    public final CommonToolBar toolbar;
    public final IndexedRecyclerView indexedRecyclerView;
    // variables
    protected ItemModel model;

    protected ToolbarListBaseBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, CommonToolBar toolbar,
                                     IndexedRecyclerView indexedRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.indexedRecyclerView = indexedRecyclerView;
    }
}
