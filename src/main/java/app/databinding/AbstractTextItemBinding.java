/*
 * Keeps the single text view of a plain text row and declares setItem. TextItemBindingImpl stores
 * the item in mItem and recolours the row and its text from it on each binding pass.
 */
package app.databinding;

import android.view.View;

import tabs.ItemModel;

public abstract class AbstractTextItemBinding extends androidx.databinding.ViewDataBinding {

    public final com.tallatix.android.ui.customviews.widget.EBharatTextView textView;
    protected ItemModel mItem;

    protected AbstractTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.tallatix.android.ui.customviews.widget.EBharatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(ItemModel item);
}
