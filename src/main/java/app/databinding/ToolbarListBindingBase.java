/*
 * Abstract data-binding base pairing a common toolbar with an indexed recycler view. The
 * constructor only stores the views a subclass found, and the ItemModel field has no setter here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class ToolbarListBindingBase extends ViewDataBinding {
    public final CommonToolBar toolbar;
    public final IndexedRecyclerView recyclerView;
    protected ItemModel model;

    protected ToolbarListBindingBase(Object request, View root, int localFieldCount, CommonToolBar toolbar, IndexedRecyclerView recyclerView) {
        super(request, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
