/*
 * Holds the button view and the bindable ItemModel for a layout with one action button; a subclass
 * passes the view in, and this constructor stores it once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatButton;

import tabs.ItemModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final EBharatButton actionButton;
    @Bindable
    protected ItemModel model;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, EBharatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
