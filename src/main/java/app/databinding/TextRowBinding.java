/*
 * Holds a layout's container and title text view plus a bindable ItemModel, with an abstract
 * setModel for a concrete binding to implement; the constructor sets up ViewDataBinding and then
 * stores the two views in final fields that are set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class TextRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EBharatTextView titleText;
    @Bindable
    protected ItemModel model;

    protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, EBharatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable ItemModel Model);
}
