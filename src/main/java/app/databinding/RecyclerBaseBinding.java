/*
 * Holds one IndexedRecyclerView and a protected ItemModel that a subclass binds; the constructor
 * passes the binding arguments up and stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.IndexedRecyclerView;

import tabs.ItemModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final IndexedRecyclerView recyclerView;

    protected ItemModel model;
    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IndexedRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
