/*
 * Holds a content layout and a recycler view, plus an ItemModel and a StateModel field. Subclasses
 * must supply the two setters. The class itself only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    protected ItemModel item;
    protected StateModel state;

    protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses decide how the item is stored and observed; nothing here reads it.
     */
    public abstract void setItem(@Nullable ItemModel Item);

    /**
     * Same contract as setItem, for the state model.
     */
    public abstract void setState(@Nullable StateModel State);
}
