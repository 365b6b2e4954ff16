/*
 * Base binding that exposes one RecyclerView as a public final field and keeps an ItemModel for
 * subclasses; the constructor stores the view and forwards root and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import tabs.ItemModel;

public abstract class AbstractListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected ItemModel model;


    protected AbstractListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
