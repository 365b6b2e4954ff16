/*
 * Holds the views of a mobile or email entry form (an action button, an info/error view and a
 * selector view) plus an ItemModel field for subclasses. The class only stores the views it is
 * given; it does no binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;

import tabs.ItemModel;

public abstract class MobileEmailFormBindingBase extends ViewDataBinding {

    public final EBharatButton actionButton;
    public final InfoErrorView infoErrorView;
    public final MobileEmailSelectorView mobileEmailSelector;

    protected ItemModel item;

    protected MobileEmailFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EBharatButton actionButton, InfoErrorView infoErrorView, MobileEmailSelectorView mobileEmailSelector) {
        // _localFieldCount sets how many observables subclasses can register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.infoErrorView = infoErrorView;
        this.mobileEmailSelector = mobileEmailSelector;
    }
}
