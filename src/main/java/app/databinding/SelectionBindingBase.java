/*
 * Holds the root RelativeLayout of a selection layout and leaves the ItemModel and StateModel
 * fields to subclasses; it does no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class SelectionBindingBase extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    protected ItemModel item;
    protected StateModel state;

    protected SelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
