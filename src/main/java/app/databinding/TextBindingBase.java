/*
 * Holds a single title text view and an ItemModel field, and requires subclasses to implement
 * setItem; it does no binding of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class TextBindingBase extends ViewDataBinding {

    public final EBharatTextView titleView;

    protected ItemModel item;

    protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EBharatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Subclasses decide how the item is stored, observed and applied to titleView.
     */
    public abstract void setItem(@Nullable ItemModel Item);
}
