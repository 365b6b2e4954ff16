/*
 * Abstract base for a layout that pairs a LinearLayout with a list Container. It stores both views
 * and declares the item and state model setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;
import tabs.StateModel;

import im.ene.toro.widget.Container;

public abstract class TopNewsBinding extends ViewDataBinding {

    /**
     * Neither model field is assigned here; both are left for subclasses.
     */
    protected ItemModel mItemModel;
    protected StateModel mStateModel;
    public final LinearLayout layout;
    public final Container container;
    protected TopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , Container container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.container = container;
    }
    public abstract void setItemModel( ItemModel itemModel);
    public abstract void setStateModel( StateModel stateModel);
}
