/*
 * Holds the count text view of a layout and the item model bound to it. Subclasses must implement
 * setModel to accept the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class CountBaseBinding extends ViewDataBinding {

    // views
    public final EBharatTextView countText;
    // variables
    protected ItemModel model;

    protected CountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EBharatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }

    public abstract void setModel(ItemModel model);
}
