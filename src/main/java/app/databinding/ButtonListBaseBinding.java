/*
 * Holds the views of a layout made of a button, a linear container and a recycler list, plus the
 * item model that subclasses read when they bind. The views are public final fields, so callers
 * can reach them directly once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.widget.EBharatButton;

import tabs.ItemModel;

public abstract class ButtonListBaseBinding extends ViewDataBinding {

    // views
    public final EBharatButton button;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    // variables
    protected ItemModel model;

    /**
     * Hands the binding component, the root view and the number of observed local fields to the
     * data binding base, then keeps the three views it is given.
     */
    protected ButtonListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EBharatButton button, LinearLayout container,
                                    RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
